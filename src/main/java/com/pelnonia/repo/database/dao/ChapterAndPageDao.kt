/*
 * Reads a chapter together with its pages and deletes chapter or page rows; @Transaction keeps the
 * chapter and its page relation read consistently.
 */
package com.pelnonia.repo.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Query
import androidx.room.Transaction

import com.pelnonia.repo.database.entity.ChapterAndPage
import com.pelnonia.repo.database.entity.ChapterEntity
import com.pelnonia.repo.database.entity.PageEntity

import io.reactivex.Observable

@Dao
interface ChapterAndPageDao {

    @Transaction
    @Query("Select * from chapter Where ID =:chapterId")
    fun getChapterAndPage(chapterId: Int): Observable<ChapterAndPage>


    /**
     * Deletes only the page rows of the pair, and does nothing when pageList is null.
     */
    fun delete(data: ChapterAndPage) {
        data.pageList?.let { delete(it) }
    }

    @Delete
    fun delete(obj: ChapterEntity)

    @Delete
    fun delete(obj: List<PageEntity>)
}
