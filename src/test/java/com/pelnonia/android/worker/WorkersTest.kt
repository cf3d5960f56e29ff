package com.pelnonia.android.worker

import android.app.NotificationManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.impl.workers.ConstraintTrackingWorker
import androidx.work.testing.TestListenableWorkerBuilder
import com.pelnonia.android.AppHost
import com.pelnonia.android.model.request.worker.MangaDownloadRequest
import com.pelnonia.android.usecase.DownloadUseCase
import com.pelnonia.common.Resource
import com.pelnonia.repo.data.model.ChapterCheckerType
import com.pelnonia.repo.database.entity.LocalBookmarkEntity
import com.pelnonia.repo.database.entity.MangaEntity
import com.pelnonia.repo.di.DaggerRepositoryComponent
import com.pelnonia.repo.di.RepositoryComponent
import com.pelnonia.repo.network.request.Login
import com.pelnonia.repo.network.request.LoginRequest
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.concurrent.Executors

/**
 * The workers as the app's own WorkerModuleFactory (from AppController's graph) creates them, against the
 * stand-in API server; the test reads and seeds the app's database through its own DaggerRepositoryComponent.
 * Rx's io scheduler runs inline, so a worker's whole run, network and database included, is over when
 * startWork returns on the background thread bg() gives.
 */
@RunWith(RobolectricTestRunner::class)
class WorkersTest {
    @get:Rule val host = AppHost()
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val background = Executors.newSingleThreadExecutor()
    private lateinit var repos: RepositoryComponent

    private fun <T> bg(block: () -> T): T = background.submit(block).get()

    @Before
    fun start() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        repos = DaggerRepositoryComponent.builder().context(context).build()
        // the guest login the app makes on a fresh install: the server answers other calls only with a token
        bg { repos.getUserRepository().getLogin(LoginRequest().apply { data = Login("GeneralMobile", "ProjectFromMobile", "", "", "") }).blockingFirst() }
    }

    @After
    fun stop() {
        RxJavaPlugins.reset()
        background.shutdown()
    }

    private fun worker(type: Class<out ListenableWorker>, input: Data = Data.EMPTY) =
        TestListenableWorkerBuilder.from(context, type).setWorkerFactory(host.app.myWorkerFactory).setInputData(input).build()

    private fun mangaOne() = MangaEntity().apply { id = 1; name = "Red Harbour"; slug = "red-harbour" }

    @Test
    fun factoryCreatesEachWorkerAndRefusesAnyOther() {
        assertTrue(worker(MangaDownloadWorker::class.java) is MangaDownloadWorker)
        assertTrue(worker(NewChapterCheckWorker::class.java) is NewChapterCheckWorker)
        // no fallback to WorkManager's own workers either
        assertThrows(IllegalArgumentException::class.java) { worker(ConstraintTrackingWorker::class.java) }
    }

    @Test
    fun chapterCheckerNotifiesOnceForANewChapterOfAFavouriteOnlyWhenSwitchedOn() {
        bg {
            repos.getMangaRepository().insertOrReplaceMangaList(listOf(mangaOne()))
            repos.getChapterRepository().getChapterList(1, false).blockingFirst()
            repos.getLocalBookmarkRepository().insert(LocalBookmarkEntity().apply { id = 1; manga_id = 1 })
            // the last chapter seen is 11; the server's newest is 12
            repos.getCheckerRepository().insertOrUpdateChecker(1, 11, ChapterCheckerType.FAVORITE)
            repos.getSettingsRepository().setFavoriteNotification(false).blockingSubscribe()
        }
        val manager = context.getSystemService(NotificationManager::class.java)
        val notified = { shadowOf(manager).getNotification(NewChapterCheckWorker.TASK_ID) != null }
        val check = { assertEquals(ListenableWorker.Result.retry(), bg { worker(NewChapterCheckWorker::class.java).startWork().get() }) }
        val lastSeen = { bg { repos.getCheckerRepository().getAllChecker() }.single().chapterId }

        check()
        assertFalse(notified())
        assertEquals(11, lastSeen())

        bg { repos.getSettingsRepository().setFavoriteNotification(true).blockingSubscribe() }
        check()
        assertTrue(notified())
        assertEquals(12, lastSeen())

        manager.cancelAll()
        check()
        assertFalse(notified())
    }

    @Test
    fun downloadWorkerSavesEveryPageOfAQueuedChapter() {
        val downloads = repos.getDownloadRepository()
        val chapters = bg {
            repos.getMangaRepository().insertOrReplaceMangaList(listOf(mangaOne()))
            (repos.getChapterRepository().getChapterList(1, false).blockingFirst() as Resource.Success).data
        }
        val tag = bg { DownloadUseCase(WorkerController(context), downloads).addToChapterDownloadQueue(1, arrayListOf(chapters.first { it.id == 11 })) }
        val taskId = tag.removePrefix("CHAPTER_DOWNLOAD_").toInt()

        val download = worker(MangaDownloadWorker::class.java, MangaDownloadRequest(taskId, false).build())
        assertEquals(ListenableWorker.Result.success(), bg { download.startWork().get() })

        val pages = bg { (downloads.getChapterAndPageList(11).blockingFirst() as Resource.Success).data.pageList!! }
        assertEquals(listOf(111, 112, 113), pages.map { it.id })
        pages.forEach { page ->
            val file = File(downloads.getDefaultDownloadPath(), "1/11_${page.id}")
            assertEquals(file.absolutePath, page.image)
            assertTrue(file.length() > 0)
        }
        assertTrue(bg { downloads.getChapterDownloadQueue(taskId) }.isEmpty())
    }
}
