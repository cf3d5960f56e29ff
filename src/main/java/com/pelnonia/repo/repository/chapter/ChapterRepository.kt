/*
 * Declares the chapter operations: server fetches as Observable, locally backed lists as Flowable,
 * latest chapters as LiveData, plus synchronous reads; results are wrapped in Resource as Success
 * data or Error.
 */
package com.pelnonia.repo.repository.chapter

import androidx.lifecycle.LiveData

import com.pelnonia.common.Resource
import com.pelnonia.repo.database.entity.ChapterEntity
import com.pelnonia.repo.database.entity.LastChapterEntity
import com.pelnonia.repo.network.model.ChapterResponse
import com.pelnonia.repo.network.model.LastChapterResponse
import com.pelnonia.repo.network.request.ChapterRequest
import com.pelnonia.repo.network.request.LastChapterRequest

import io.reactivex.Flowable
import io.reactivex.Observable

interface ChapterRepository {
    fun getChapterListFromServer(request: ChapterRequest): Observable<Resource<ChapterResponse>>
    fun getLastChapterListFromServer(request: LastChapterRequest): Observable<Resource<LastChapterResponse>>
    /**
     * forceCache defaults to true; in the implementation only an exact true skips the remote
     * fetch, while false or null also queries the server after the local list.
     */
    fun getChapterList(mangaId: Int, forceCache: Boolean? = true): Flowable<Resource<List<ChapterEntity>>>
    fun getLastChapterList(): LiveData<List<LastChapterEntity>>
    fun deleteAndInsertLastChapterList(convertToLastChapterEntity: List<LastChapterEntity>)
    fun deleteChapter(chapter: ChapterEntity?)
    fun getChapter(mangaId: Int, chapterId: Int): Flowable<Resource<ChapterEntity>>
    fun getChapterSync(chapterId: Int): ChapterEntity?
    fun getChapterListJustDownloaded(mangaId: Int): Observable<Resource<List<ChapterEntity>>>
    fun getChapterListSync(mangaId: Int): List<ChapterEntity>
}
