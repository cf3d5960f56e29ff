/*
 * Downloads the queued chapters of one download task as image files and saves each page and
 * chapter record through the repository, keeping a foreground notification up to date. doWork
 * reads the task's queue and groups chapter ids by manga with prepareMangaMap. For each manga it
 * loads the chapters, fetches each chapter's page list and passes each page to
 * pageDownloadProcess. Progress goes through publishProgress, which keeps the current chapter
 * index in pos and per-chapter page counts in two arrays; calculateVariants must size those arrays
 * before any chapter is reported. Whatever the outcome, the finally block removes the queue,
 * finishes the notification in onFinish and resolves the future.
 */
package com.pelnonia.android.worker

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.concurrent.futures.ResolvableFuture
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.pelnonia.android.R
import com.pelnonia.android.di.ChildWorkerFactory
import com.pelnonia.android.service.WorkerControlService
import com.pelnonia.android.utils.download.NotificationHelper
import com.pelnonia.android.utils.download.SimpleDownload
import com.pelnonia.android.utils.download.SpeedMeasureHelper
import com.pelnonia.repo.database.entity.ChapterEntity
import com.pelnonia.repo.database.entity.DownloadChapterQueueEntity
import com.pelnonia.repo.database.entity.MangaEntity
import com.pelnonia.repo.database.entity.PageEntity
import com.pelnonia.repo.extension.getImageUrl
import com.pelnonia.repo.network.request.Page
import com.pelnonia.repo.network.request.PageRequest
import com.pelnonia.repo.repository.download.DownloadRepository
import java.io.File
import javax.inject.Inject

class MangaDownloadWorker@Inject constructor(
    private val context: Context,
    private val workerParams: WorkerParameters,
    private val downloadRepository: DownloadRepository
) : BaseWorker(context, workerParams) {
    private val notificationHelper: NotificationHelper by lazy { NotificationHelper(context) }
    private val mSpeedMeasureHelper: SpeedMeasureHelper by lazy { SpeedMeasureHelper() }
    /**
     * Codes passed as the first value to publishProgress; they decide how the remaining values are
     * read.
     */
    private var PROGRESS_PRIMARY = 0
    private val PROGRESS_SECONDARY = 1
    private val PROGRESS_ERROR = 2
    private val PROGRESS_STARTED = 3
    /**
     * pos is the index of the current chapter within the current manga and max is that manga's
     * chapter count; the notification shows pos * 100 plus the chapter percent, out of max * 100.
     */
    private var pos = 0
    private var max = 0
    private lateinit var chaptersSizes: IntArray
    private lateinit var chaptersProgresses: IntArray
    private var activeManga: MangaEntity? = null
    private var completed = false
    /**
     * Defaults to -1 when the input data has no TASK_ID, and doWork treats that as a failure.
     */
    private val taskId: Int by lazy { inputData.getInt(TASK_ID, -1) }
    private val useCacheProperties: Boolean by lazy {
        inputData.getBoolean(USE_CACHE_PROPERTIES, false)
    }
    /**
     * Resolved once from the cache flag; getMangaDir creates each manga's folder under this path.
     */
    private val downloadPath: String by lazy {
        if (useCacheProperties) downloadRepository.getTempDownloadPath() else downloadRepository.getDefaultDownloadPath()
    }

    init {
        notificationHelper.group(taskId.toString())
    }

    override fun doWork(future: ResolvableFuture<Result>) {
        var result: Result = Result.success()
        try {
            if (taskId != -1) {
                val chapters = downloadRepository.getChapterDownloadQueue(taskId)
                val preparedQueue = prepareMangaMap(chapters)
                // mutableMapOf keeps insertion order, so mangas are processed in the order they
                // first appear in the queue.
                preparedQueue.forEach { entry ->
                    activeManga = downloadRepository.getMangaSync(entry.key)
                    // Rebuilds the notification for this manga and promotes it to foreground
                    // before any chapter progress is shown.
                    publishProgress(PROGRESS_STARTED)
                    mSpeedMeasureHelper.init()
                    val chapterIdList = entry.value.toTypedArray()
                    val chapters = downloadRepository.getChapterListSync(chapterIdList)
                    // Must run before the chapter loop, because PROGRESS_SECONDARY writes into
                    // arrays indexed by pos.
                    calculateVariants(chapters.size)
                    chapters.forEachIndexed { i, chapter ->
                        updateForegroundText("${activeManga?.name ?: ""} - ${chapter.displayName}")
                        // Sets pos to i. For example, with 3 chapters, i = 1 and a half-done
                        // chapter, the bar shows 150 of 300.
                        publishProgress(PROGRESS_PRIMARY, i, max)
                        val pages = downloadRepository.getPageList(PageRequest().apply { data = Page(chapter.id!!) })
                        pages.forEachIndexed { i2, page ->
                            pageDownloadProcess(i2, page, chapter, pages.size)
                        }
                        downloadRepository.logChapterDownloaded(
                            chapter.manga_id ?: -1, chapter.id ?: -1,
                            activeManga?.name ?: "", chapter.displayName,
                            useCacheProperties
                        )
                        // Reports pages.size of pages.size, so the chapter shows as complete. A
                        // chapter with no pages leaves its size at 0 and reads as 0 percent.
                        publishProgress(PROGRESS_SECONDARY, pages.size, pages.size)
                    }
                }
                // Set only after every manga finishes; onFinish uses it to choose between a done
                // title and a cancelled title.
                completed = true
                result = Result.success()
            } else result = Result.failure()
        } catch (e: Exception) {
            // Any exception, including a null id hit by one of the !! operators, fails the whole
            // task instead of retrying.
            result = Result.failure()
            e.printStackTrace()
        } finally {
            // Runs in every outcome, so the queue entries are removed even when the task fails.
            downloadRepository.removeQueue(taskId)
            onFinish()
            future.set(result)
        }
    }

    private fun pageDownloadProcess(
        pageIndex: Int,
        pageItem: PageEntity,
        chapterItem: ChapterEntity,
        pageSize: Int
    ) {
        pageItem.chapter_slug = chapterItem.slug ?: ""
        pageItem.manga_slug = activeManga?.slug ?: ""
        val dir = getMangaDir(activeManga!!.id!!)
        // Chapter 12, page 340 gives a file named "12_340" in the manga's folder.
        val downloadPath = "${chapterItem.id}_${pageItem.id}"
        val downloadFile = File(dir, downloadPath)
        val downloader = SimpleDownload(pageItem.getImageUrl(), downloadFile)
        downloader.setSpeedMeasureHelper(mSpeedMeasureHelper)
        downloader.run()
        // Once the download call returns, the page entity is pointed at the local file and marked
        // with the cache mode before it is saved.
        pageItem.external = true
        pageItem.image = downloadFile.absolutePath
        pageItem.cache = useCacheProperties
        downloadRepository.savePage(pageItem)
        // pageIndex is zero-based, so the last page reports pageSize - 1; the chapter only reaches
        // its full count at the final report in doWork.
        publishProgress(
            PROGRESS_SECONDARY,
            pageIndex,
            pageSize,
            mSpeedMeasureHelper.averageSpeed.toInt()
        )
    }

    private fun calculateVariants(size: Int) {
        max = size
        chaptersProgresses = IntArray(max)
        chaptersProgresses.fill(0)
        chaptersSizes = IntArray(max)
        chaptersSizes.fill(0)
    }

    private fun onRealStarted() {
        notificationHelper.apply {
            title(activeManga?.name ?: "")
            text(R.string.saving_manga)
            indeterminate()
            ongoing()
            info(null)
            icon(android.R.drawable.stat_sys_download)
            image(activeManga?.coverurl ?: "")
            // The request code taskId + 51 keeps each task's cancel intent separate; the service
            // gets the task id and action 51 as extras.
            actionCancel(
                PendingIntent.getService(
                    context,
                    taskId + 51,
                    Intent(context, WorkerControlService::class.java)
                        .putExtra("task_id", taskId)
                        .putExtra("action", 51),
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            )
        }
        notificationHelper.foreground(taskId)
    }

    private fun publishProgress(vararg values: Int) {
        // PROGRESS_ERROR changes no state but still falls through to the notification update.
        when (values[0]) {
            PROGRESS_STARTED -> {
                onRealStarted()
                return
            }
            PROGRESS_ERROR -> {

            }
            PROGRESS_PRIMARY -> {
                pos = values[1]
            }
            PROGRESS_SECONDARY -> {
                chaptersSizes[pos] = values[2]
                chaptersProgresses[pos] = values[1]
            }
        }
        if (values.size >= 4) {
            val speed = values[3].toDouble()
            // The average speed is divided by 1024 before formatting, so 2048 becomes 2.0.
            val speedText = SpeedMeasureHelper.formatSpeed(speed.div(1024.0))
            notificationHelper.info(speedText)
        }
        notificationHelper
            .progress(pos * 100 + getChapterProgressPercent(), max * 100)
            .update(taskId)
    }

    private fun updateForegroundText(text: String) {
        notificationHelper.title(text)
    }
    //<editor-fold defaultstate="collapsed" desc="General">
    private fun getMangaDir(mangaId: Int): File {
        val mangaDir = File(downloadPath, mangaId.toString())
        if (!mangaDir.exists()) {
            mangaDir.mkdirs()
        }
        return mangaDir
    }

    /**
     * Groups chapter ids under their manga id and keeps duplicates. A null manga or chapter id
     * throws, which fails the task in doWork.
     */
    private fun prepareMangaMap(chapterDownloadQueue: List<DownloadChapterQueueEntity>): Map<Int, MutableList<Int>> {
        val preparedQueue = mutableMapOf<Int, MutableList<Int>>()
        chapterDownloadQueue.forEach {
            val mangaId = it.manga_id!!
            if (preparedQueue[mangaId] == null) preparedQueue[mangaId] = mutableListOf()
            preparedQueue[mangaId]?.add(it.chapter_id!!)
        }
        return preparedQueue
    }

    private fun getChapterProgressPercent(): Int {
        // Integer division: 7 of 20 pages gives 35. When pos is at or past max it returns 100.
        return if (pos < max) {
            if (chaptersSizes[pos] == 0) 0 else {
                (chaptersProgresses[pos] * 100) / chaptersSizes[pos]
            }
        } else 100
    }

    /**
     * In cache mode the notification is simply dismissed. Otherwise it is turned into a final,
     * dismissable notification, which is posted only if a manga was started.
     */
    private fun onFinish() {
        notificationHelper.stopForeground()
        if (useCacheProperties) {
            notificationHelper.dismiss(taskId)
            return
        }
        notificationHelper.noActions().cancelable().noProgress()
        activeManga?.let {
            notificationHelper.apply {
                expandable(it.name)
                icon(android.R.drawable.stat_sys_download_done)
                autoCancel()
            }
            if (completed) notificationHelper.title(it.name ?: "")
            else notificationHelper.text(R.string.cancelled).title("${it.name} ${context.getString(R.string.cancelled)}")
            notificationHelper.update(taskId)

        }

    }
    //</editor-fold>

    class Factory @Inject constructor(
        private val downloadRepository: DownloadRepository
    ) : ChildWorkerFactory {

        /**
         * Builds the worker with the injected repository and the parameters WorkManager passes in.
         */
        override fun create(appContext: Context, params: WorkerParameters): ListenableWorker {
            return MangaDownloadWorker(appContext, params, downloadRepository)
        }
    }

    companion object {
        const val TASK_ID = "TASK_ID"
        const val TASK_NAME = "CHAPTER_DOWNLOAD"
        const val USE_CACHE_PROPERTIES = "USE_CACHE_PROPERTIES"
    }
}
