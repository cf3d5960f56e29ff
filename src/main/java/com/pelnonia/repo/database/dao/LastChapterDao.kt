package com.pelnonia.repo.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction

import com.pelnonia.repo.database.entity.LastChapterEntity

@Dao
interface LastChapterDao : BaseDao<LastChapterEntity> {
    @Query("Select * from last_chapter_list ")
    fun getLastChapterList(): LiveData<List<LastChapterEntity>>

    @Query("Delete from last_chapter_list")
    fun deleteAllLastChapters()

    /**
     * Replaces the whole table in one transaction; an empty list leaves it empty, and a failed
     * insert keeps the old rows.
     */
    @Transaction
    fun deleteAndInsertLastChapterList(
            convertToLastChapterEntity: List<LastChapterEntity>
    ) {
        deleteAllLastChapters()
        insert(convertToLastChapterEntity)
    }
}
