/*
 * Defines local bookmark storage. A manga-level bookmark has no chapter id, and a chapter bookmark
 * has one. Some operations return streams, and the rest run at once on the calling thread.
 */
package com.pelnonia.repo.repository.bookmark

import com.pelnonia.common.Resource
import com.pelnonia.repo.database.entity.LocalBookmarkEntity
import com.pelnonia.repo.database.entity.MangaEntity
import io.reactivex.Observable

interface LocalBookmarkRepository {

    fun getMangaBookmarkList():Observable<Resource<List<MangaEntity>>>

    fun syncViaServerBookmark(entityList: List<LocalBookmarkEntity>)

    fun deleteMangaBookmark(mangaId:Int)

    fun insert(entity: LocalBookmarkEntity)

    /**
     * Returns a deferred insert that takes effect only when subscribed.
     */
    fun setChapterBookmark(mangaId:Int,chapterId:Int,thisIsLocalOption:Boolean):Observable<Unit>

    fun getChapterBookmark(mangaId: Int):Observable<Resource<List<LocalBookmarkEntity>>>

    fun getChapterBookmarkList(mangaId: Int):Observable<Resource<List<LocalBookmarkEntity>>>
}
