package com.pelnonia.android.worker

import android.app.Application
import android.content.Context
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import com.pelnonia.android.di.ChildWorkerFactory
import com.pelnonia.android.di.WorkerModuleFactory
import com.pelnonia.android.model.request.worker.MangaDownloadRequest
import com.pelnonia.android.usecase.DownloadUseCase
import com.pelnonia.common.Resource
import com.pelnonia.repo.database.entity.MangaEntity
import com.pelnonia.repo.di.DaggerRepositoryComponent
import com.pelnonia.repo.di.RepositoryComponent
import com.pelnonia.repo.network.request.Login
import com.pelnonia.repo.network.request.LoginRequest
import com.pelnonia.stub.ApiServer
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File
import java.util.concurrent.Executors
import javax.inject.Provider

/**
 * The workers as WorkerModuleFactory creates them, on the repositories of DaggerRepositoryComponent
 * and the stand-in API server. Rx's io scheduler runs inline, so a worker's whole run, network and
 * database included, is over when startWork returns on the background thread bg() gives.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WorkersTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val background = Executors.newSingleThreadExecutor()
    private lateinit var server: ApiServer
    private lateinit var repos: RepositoryComponent
    private lateinit var factory: WorkerModuleFactory

    private fun <T> bg(block: () -> T): T = background.submit(block).get()

    @Before
    fun start() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        server = ApiServer.start(File("stubs/server/catalogue.json"), File("stubs/server/images"), 0)
        System.setProperty("api.base.url", server.baseUrl())
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        repos = DaggerRepositoryComponent.builder().context(context).build()
        // the guest login the app makes on a fresh install: the server answers other calls only with a token
        bg { repos.getUserRepository().getLogin(LoginRequest().apply { data = Login("GeneralMobile", "ProjectFromMobile", "", "", "") }).blockingFirst() }
        factory = WorkerModuleFactory(
            mutableMapOf<Class<out BaseWorker>, Provider<ChildWorkerFactory>>(
                MangaDownloadWorker::class.java to Provider { MangaDownloadWorker.Factory(repos.getDownloadRepository()) }
            )
        )
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty("api.base.url")
        RxJavaPlugins.reset()
        background.shutdown()
    }

    private fun worker(type: Class<out ListenableWorker>, input: Data = Data.EMPTY) =
        TestListenableWorkerBuilder.from(context, type).setWorkerFactory(factory).setInputData(input).build()

    private fun mangaOne() = MangaEntity().apply { id = 1; name = "Red Harbour"; slug = "red-harbour" }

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
