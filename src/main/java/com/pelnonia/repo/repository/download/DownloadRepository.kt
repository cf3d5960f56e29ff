/*
 * Declares the download contract: queuing chapters per task id, resolving the download and
 * temporary paths, fetching page lists, storing pages, reading downloaded content and logging
 * download events. Members returning plain values block the caller, while those returning
 * Observables defer their work.
 */
package com.pelnonia.repo.repository.download

import com.pelnonia.common.Resource
import com.pelnonia.repo.database.entity.ChapterAndPage
import com.pelnonia.repo.database.entity.ChapterEntity
import com.pelnonia.repo.database.entity.DownloadChapterQueueEntity
import com.pelnonia.repo.database.entity.MangaEntity
import com.pelnonia.repo.database.entity.PageEntity
import com.pelnonia.repo.network.request.PageRequest

import io.reactivex.Observable

import java.io.IOException

interface DownloadRepository {
    fun addToChapterDownloadQueue(
        taskId: Int,
        mangaId: Int,
        chapterList: ArrayList<ChapterEntity>
    )

    fun getChapterDownloadQueue(taskId: Int): List<DownloadChapterQueueEntity>

    /**
     * Callers must handle a null result, since the return type allows it.
     */
    fun getMangaSync(mangaId: Int): MangaEntity?
    fun getDefaultDownloadPath(): String
    fun getTempDownloadPath(): String
    fun clearTempDownloadFolder(): Observable<Unit>
    fun getChapterListSync(chapterIds: Array<Int>): List<ChapterEntity>
    fun getChapterAndPageList(chapterId: Int): Observable<Resource<ChapterAndPage>>
    fun deleteChapterAndPages(data: ChapterAndPage)
    fun getDownloadedMangaList(): Observable<Resource<List<MangaEntity>>>
    fun removeQueue(taskId: Int)
    fun savePage(pageItem: PageEntity)

    /**
     * Blocking network call; IOException is declared so that Java callers must catch it.
     */
    @Throws(IOException::class)
    fun getPageList(
        request: PageRequest
    ): List<PageEntity>
    fun logChapterDownloaded(
        mangaId: Int,
        chapterId: Int,
        mangaName: String,
        chapterName: String,
        useCacheProperties: Boolean
    )

    fun logChapterDownloadedDelete(
        mangaId: Int,
        chapterId: Int
    )

}
