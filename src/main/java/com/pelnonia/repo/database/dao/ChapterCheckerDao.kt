/*
 * Reads every chapter_checker row synchronously and inherits inserts, updates and deletes from
 * BaseDao; getAll blocks the calling thread, so it must run off the main thread unless main-thread
 * queries are allowed.
 */
package com.pelnonia.repo.database.dao

import androidx.room.Dao
import androidx.room.Query

import com.pelnonia.repo.data.model.ChapterCheckerType
import com.pelnonia.repo.database.entity.ChapterCheckerEntity

@Dao
interface ChapterCheckerDao : BaseDao<ChapterCheckerEntity> {

    @Query("SELECT * FROM chapter_checker")
    fun getAll(): List<ChapterCheckerEntity>

    fun insertOrUpdate(mangaId: Int, chapterId: Int, checkerType: ChapterCheckerType) {
    }
}
