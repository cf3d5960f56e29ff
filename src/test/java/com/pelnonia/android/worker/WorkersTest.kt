package com.pelnonia.android.worker

import android.app.Notification
import android.app.NotificationManager
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Configuration
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkInfo.State
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.workers.ConstraintTrackingWorker
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.testing.WorkManagerTestInitHelper
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.pelnonia.android.AppController
import com.pelnonia.android.AppHost
import com.pelnonia.android.R
import com.pelnonia.android.service.WorkerControlService
import com.pelnonia.android.ui.adapter.PageAdapter
import com.pelnonia.android.ui.detail.page.PageActivity
import com.pelnonia.android.ui.splash.SplashActivity
import com.pelnonia.android.usecase.DownloadUseCase
import com.pelnonia.common.Resource
import com.pelnonia.common.model.DetailRouterType
import com.pelnonia.repo.data.model.ChapterCheckerType
import com.pelnonia.repo.database.entity.LocalBookmarkEntity
import com.pelnonia.repo.datasource.DownloadPathMemoryDataSource
import com.pelnonia.repo.di.RepositoryComponent
import com.pelnonia.stub.ApiServer
import com.squareup.picasso.PicassoProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.Socket
import java.net.URI
import java.util.UUID
import java.util.concurrent.Executors

/**
 * The background jobs as the program starts them, on WorkManager's test instance made with the app's own
 * WorkerModuleFactory and taken up by the app's WorkerController: DownloadUseCase queues the chapter download,
 * MainActivity schedules the new-chapter check, the download notification's cancel action starts
 * WorkerControlService; against the stand-in server, with the app's database read through its own graph.
 */
@RunWith(RobolectricTestRunner::class)
class WorkersTest {
    @get:Rule val host = AppHost()
    @get:Rule val folder = TemporaryFolder()
    private val app get() = host.app
    private val background = Executors.newSingleThreadExecutor()
    private val workManager get() = WorkManager.getInstance(app)
    private val manager get() = app.getSystemService(NotificationManager::class.java)!!
    private val notifications get() = shadowOf(manager)
    private lateinit var repos: RepositoryComponent

    private fun <T> bg(block: () -> T): T = background.submit(block).get()

    @Before
    fun start() {
        // WorkManager's test instance made with the app's factory, taken up by the call AppController makes
        WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder().setWorkerFactory(app.myWorkerFactory).setExecutor(SynchronousExecutor()).build())
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
        app.workerController.initialize(app, app.myWorkerFactory)
        @Suppress("UNCHECKED_CAST")
        repos = (AppController::class.java.getDeclaredField("repositoryComponent\$delegate").apply { isAccessible = true }.get(app) as Lazy<RepositoryComponent>).value
        DownloadPathMemoryDataSource().clear() // a process-wide cache: a new process starts without it
    }

    @After
    fun stop() {
        background.shutdown()
    }

    private fun state(id: UUID) = workManager.getWorkInfoById(id).get()!!.state

    private fun pageFile(page: Int) = File(repos.getDownloadRepository().getDefaultDownloadPath(), "1/11_$page")

    /** Queues chapter 11 of manga 1 ("Red Harbour", pages 111-113) through DownloadUseCase; gives task id and work id. */
    private fun queueChapter(): Pair<Int, UUID> {
        val chapter = bg { (repos.getChapterRepository().getChapterList(1, false).blockingFirst() as Resource.Success).data.first { it.id == 11 } }
        val tag = bg { DownloadUseCase(app.workerController, repos.getDownloadRepository()).addToChapterDownloadQueue(1, arrayListOf(chapter)) }
        return tag.removePrefix("CHAPTER_DOWNLOAD_").toInt() to workManager.getWorkInfosByTag(tag).get().single().id
    }

    /**
     * Meets the download's network constraint while the stand-in (one request at a time) is held on a half-sent
     * request, so the run waits at its Page/Get; gives the socket (close it to go on) and the notification by then.
     */
    private fun startHeld(taskId: Int, id: UUID): Pair<Socket, Notification> {
        // without its cover, which the notification would first load from the held stand-in
        bg { repos.getMangaRepository().insertOrReplaceMangaList(listOf(repos.getDownloadRepository().getMangaSync(1)!!.apply { coverurl = "" })) }
        val port = URI(host.server.baseUrl()).port
        val held = Socket("127.0.0.1", port)
        held.getOutputStream().write("POST /Page/Get HTTP/1.1\r\nContent-Length: 9\r\n\r\n{".toByteArray())
        // held once another client's request goes unanswered
        host.waitUntil {
            Socket("127.0.0.1", port).use { probe ->
                probe.soTimeout = 200
                probe.getOutputStream().write("GET / HTTP/1.1\r\n\r\n".toByteArray())
                runCatching { probe.getInputStream().read() }.isFailure
            }
        }
        WorkManagerTestInitHelper.getTestDriver(app)!!.setAllConstraintsMet(id)
        host.waitUntil { notifications.getNotification(taskId)?.extras?.getInt(Notification.EXTRA_PROGRESS_MAX) == 100 }
        return held to notifications.getNotification(taskId)
    }

    @Test
    fun factoryCreatesEachWorkerAndLeavesAnyOtherToWorkManager() {
        val worker = { type: Class<out ListenableWorker> -> TestListenableWorkerBuilder.from(app, type).setWorkerFactory(app.myWorkerFactory).setInputData(Data.EMPTY).build() }
        assertTrue(worker(MangaDownloadWorker::class.java) is MangaDownloadWorker)
        assertTrue(worker(NewChapterCheckWorker::class.java) is NewChapterCheckWorker)
        // WorkManager's own workers are made by its default creation
        assertTrue(worker(ConstraintTrackingWorker::class.java) is ConstraintTrackingWorker)
    }

    @Test
    fun downloadSavesTheQueuedChapterShowingProgressThenTheDownloadsTabAndTheReaderUseTheFiles() {
        val main = host.launch()
        val (taskId, id) = queueChapter()
        assertEquals(State.ENQUEUED, state(id)) // until there is a network
        val (held, progress) = startHeld(taskId, id)
        assertEquals("Saving manga…", progress.extras.getString(Notification.EXTRA_TEXT))
        assertTrue(progress.flags and Notification.FLAG_ONGOING_EVENT != 0)
        held.close()
        host.waitUntil { state(id) == State.SUCCEEDED }
        listOf(111, 112, 113).forEach { assertTrue(pageFile(it).length() > 0) }
        assertTrue(bg { repos.getDownloadRepository().getChapterDownloadQueue(taskId) }.isEmpty())
        assertEquals(0, notifications.getNotification(taskId).flags and Notification.FLAG_ONGOING_EVENT)
        assertEquals("Red Harbour", notifications.getNotification(taskId).extras.getString(Notification.EXTRA_TITLE)) // not "cancelled"

        main.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = R.id.download
        host.waitUntil { "Red Harbour" in host.texts(main) }
        // the system creates the manifest's providers at start; Robolectric only on first use of their authority
        Robolectric.setupContentProvider(PicassoProvider::class.java, app.packageName + ".com.squareup.picasso")
        val chapter = bg { repos.getChapterRepository().getChapterSync(11)!! }
        val reader = Robolectric.buildActivity(PageActivity::class.java, PageActivity.newInstance(app, 1, 11, arrayListOf(chapter), DetailRouterType.DOWNLOAD)).setup().get()
        val pages = reader.findViewById<RecyclerView>(R.id.list_page)!!
        host.waitUntil { pages.adapter?.itemCount == 3 }
        assertEquals(listOf(111, 112, 113).map { pageFile(it).absolutePath }, (pages.adapter as PageAdapter).allData.map { it.image })
    }

    @Test
    fun aPageTheServerCannotServeFailsTheDownloadKeepingThePagesBeforeIt() {
        val images = folder.newFolder() // the stand-in's images less page3.png, page 113's image
        File("stubs/server/images").listFiles()!!.filter { it.name != "page3.png" }.forEach { it.copyTo(File(images, it.name)) }
        host.server.stop()
        host.server = ApiServer.start(File("stubs/server/catalogue.json"), images, 0)
        System.setProperty("api.base.url", host.server.baseUrl())
        host.launch()
        val (taskId, id) = queueChapter()
        WorkManagerTestInitHelper.getTestDriver(app)!!.setAllConstraintsMet(id)
        host.waitUntil { state(id) == State.FAILED }
        assertEquals(listOf(true, true, false), listOf(111, 112, 113).map { pageFile(it).exists() })
        assertEquals(listOf(111, 112), bg { (repos.getDownloadRepository().getChapterAndPageList(11).blockingFirst() as Resource.Success).data.pageList!!.map { it.id } })
        assertTrue(bg { repos.getDownloadRepository().getChapterDownloadQueue(taskId) }.isEmpty())
    }

    @Test
    fun newChapterCheckStoresTheBaselineThenNotifiesANewerChapterOnlyWhenSwitchedOn() {
        host.launch() // MainActivity schedules the check
        val id = workManager.getWorkInfosForUniqueWork(NewChapterCheckWorker.TASK_NAME).get().single().id
        val checker = repos.getCheckerRepository()
        val driver = WorkManagerTestInitHelper.getTestDriver(app)!!
        val info = { workManager.getWorkInfoById(id).get()!! }
        val run = {
            val before = info().nextScheduleTimeMillis
            driver.setAllConstraintsMet(id); driver.setPeriodDelayMet(id)
            // over when it is queued again for its next period, as a success and not a retry
            host.waitUntil { info().let { it.state == State.ENQUEUED && it.nextScheduleTimeMillis != before } }
            assertEquals(0, info().runAttemptCount)
        }
        val lastSeen = { bg { checker.getAllChecker() }.map { it.mangaId to it.chapterId } }
        val shown = { notifications.allNotifications.singleOrNull { it.channelId == "download" } } // the app's channel, not Chucker's
        bg {
            repos.getChapterRepository().getChapterList(1, false).blockingFirst() // chapters 11, 12 stored
            repos.getLocalBookmarkRepository().insert(LocalBookmarkEntity().apply { manga_id = 1 })
        }
        run()
        assertEquals(listOf(1 to 12), lastSeen())
        bg { checker.insertOrUpdateChecker(1, 11, ChapterCheckerType.FAVORITE) } // as if 12 came out since
        run()
        Thread.sleep(300) // its Chapter/Get answer is handled after the run is over
        assertNull(shown()) // switched off: nothing shown, nothing stored
        assertEquals(listOf(1 to 11), lastSeen())
        bg { repos.getSettingsRepository().setFavoriteNotification(true).blockingFirst() }
        run()
        host.waitUntil { shown() != null && lastSeen() == listOf(1 to 12) }
        assertEquals("Favori manganızın yeni bölümü yayınlandı", shown()!!.extras.getString(Notification.EXTRA_TITLE))
        assertEquals(SplashActivity::class.java.name, shadowOf(shown()!!.contentIntent).savedIntent.component!!.className)
        manager.cancelAll()
        run()
        Thread.sleep(300)
        assertNull(shown())
    }

    @Test
    fun cancelFromTheDownloadNotificationStopsThatTasksDownload() {
        host.launch()
        val (taskId, id) = queueChapter()
        val (held, progress) = startHeld(taskId, id)
        val action = progress.actions.single().actionIntent
        // Android 12+ refuses a PendingIntent without a mutability flag for the manifest's target
        assertTrue(action.isImmutable)
        val cancel = shadowOf(action).savedIntent
        Robolectric.buildService(WorkerControlService::class.java, cancel).create().startCommand(0, 1)
        assertEquals(State.CANCELLED, state(id))
        held.close()
        host.waitUntil { bg { repos.getDownloadRepository().getChapterDownloadQueue(taskId) }.isEmpty() }
        assertFalse(pageFile(111).exists())
    }
}
