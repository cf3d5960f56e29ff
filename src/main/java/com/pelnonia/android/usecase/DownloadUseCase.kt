/*
 * Queues chapter downloads as background work and removes downloaded chapters together with their
 * page files. addToChapterDownloadQueue stores the chapters under a random task id in
 * DownloadRepository, then enqueues MangaDownloadWorker with that same id. The tag it returns
 * identifies the work. Deletion looks up each chapter's stored pages, deletes the database rows
 * and image files, and logs the removal.
 */
package com.pelnonia.android.usecase

import com.pelnonia.android.model.request.worker.MangaDownloadRequest
import com.pelnonia.android.worker.MangaDownloadWorker
import com.pelnonia.android.worker.WorkerController
import com.pelnonia.common.Resource
import com.pelnonia.repo.database.entity.ChapterEntity
import com.pelnonia.repo.database.entity.MangaEntity
import com.pelnonia.repo.database.entity.PageEntity
import com.pelnonia.repo.extension.getImageUrl
import com.pelnonia.repo.repository.download.DownloadRepository

import io.reactivex.Observable

import java.io.File
import java.util.Random

import javax.inject.Inject

class DownloadUseCase @Inject constructor(
    private val workerController: WorkerController,
    internal val repository: DownloadRepository
) {

    /**
     * Bölümleri indirme kuyruğuna ekler
     */
    fun addToChapterDownloadQueue(
        mangaId: Int,
        chapterList: ArrayList<ChapterEntity>,
        useCacheProperties: Boolean? = false
    ): String {
        val taskId = createRandomTaskID()
        val tag = "CHAPTER_DOWNLOAD_$taskId"

        // The queue entry is written before the worker is enqueued, and both use the same taskId.
        repository.addToChapterDownloadQueue(taskId, mangaId, chapterList)

        workerController.addQueueOneTime(
            MangaDownloadWorker::class.java,
            MangaDownloadRequest(taskId, useCacheProperties!!).build(),
            tag
        )
        return tag
    }

    /**
     * nextInt(2147483646) returns 0 to 2147483645, so adding 1 gives 1 to 2147483646 and never
     * zero or a negative number. Ids are random and are not checked for uniqueness.
     */
    private fun createRandomTaskID() = Random().nextInt(2147483646) + 1

    fun getDownloadedMangaList(): Observable<Resource<List<MangaEntity>>> = repository.getDownloadedMangaList()

    fun getDefaultDownloadPath() = repository.getDefaultDownloadPath()

    /**
     * Bölümleri ve sayfa dosyalarını siliyor
     */
    fun deleteDownloaded(mangaId: Int?, chapterList: ArrayList<ChapterEntity>): Observable<Unit> =
        Observable.fromCallable {
            chapterList.forEach {
                // Runs when the returned Observable is subscribed, and every chapter id must be
                // non-null. Only Success results are deleted; error results are skipped. A null
                // mangaId or chapter id is logged as -1.
                repository.getChapterAndPageList(it.id!!).subscribe(
                    { result ->
                        if (result is Resource.Success) {
                            repository.deleteChapterAndPages(result.data)
                            deletePageFiles(result.data.pageList)
                            repository.logChapterDownloadedDelete(
                                mangaId ?: -1,
                                result.data.chapter?.id ?: -1
                            )
                        }
                    }
                )
            }
        }

    /**
     * Paths come from each page's getImageUrl, and files that do not exist are skipped. A null
     * list returns true. An exception returns false and leaves earlier files deleted and later
     * ones untouched. The result of File.delete is not used, so the return value only shows
     * whether an exception occurred.
     */
    internal fun deletePageFiles(pageList: List<PageEntity>?): Boolean {
        try {
            pageList?.forEach {
                val fileTemp = File(it.getImageUrl())
                if (fileTemp.exists())
                    fileTemp.delete()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
        return true
    }
}
