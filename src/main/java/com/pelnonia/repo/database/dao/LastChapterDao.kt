/*
 * Holds the recent-chapter list, replaced wholesale on each refresh.
 */
package com.pelnonia.repo.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction

import com.pelnonia.repo.database.entity.LastChapterEntity

@Dao
interface LastChapterDao : BaseDao<LastChapterEntity> {
    /**
     * The inner join leaves out lastchapter rows whose manga_id has no manga row; newest ids come
     * first.
     */
    @Query("select lastchapter.*, manga.coverurl, manga.name as manga_name from lastchapter inner join manga on manga.id = lastchapter.manga_id order by lastchapter.id desc")
    fun getLastChapterList(): LiveData<List<LastChapterEntity>>

    @Query("Delete From lastchapter")
    fun deleteAllLastChapters()

    /**
     * Clearing and inserting in one transaction means observers never see the table empty between
     * the two steps.
     */
    @Transaction
    fun deleteAndInsertLastChapterList(
            convertToLastChapterEntity: List<LastChapterEntity>
    ) {
        deleteAllLastChapters()
        insert(convertToLastChapterEntity)
    }
}
