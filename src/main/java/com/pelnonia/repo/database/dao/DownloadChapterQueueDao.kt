/*
 * Keeps the chapter download queue keyed by task, manga and chapter; addToChapterDownloadQueue
 * checks isExists for each chapter before inserting, and removeQueue clears a task's rows.
 */
package com.pelnonia.repo.database.dao

import androidx.room.Dao
import androidx.room.Query

import com.pelnonia.repo.database.entity.ChapterEntity
import com.pelnonia.repo.database.entity.DownloadChapterQueueEntity

@Dao
interface DownloadChapterQueueDao : BaseDao<DownloadChapterQueueEntity> {
    @Query("DELETE FROM downloadchapterqueue as t1 WHERE t1.task_id =:taskId")
    fun removeQueue(
            taskId: Int
    )

    @Query(
            "SELECT Count(id) from downloadchapterqueue WHERE " +
                    "manga_id=:mangaId " +
                    "AND " +
                    "chapter_id=:chapterId"
    )
    /**
     * Returns how many queue rows hold this manga and chapter pair; 0 means not queued.
     */
    fun isExists(mangaId: Int, chapterId: Int): Int

    @Query("SELECT * FROM downloadchapterqueue Where task_id=:taskId")
    fun getChapterDownloadQueue(taskId: Int): List<DownloadChapterQueueEntity>

    fun addToChapterDownloadQueue(
            taskId: Int,
            mangaId: Int,
            chapterList: ArrayList<ChapterEntity>
    ) {
        for (ch in chapterList) {
            // Skips chapters already queued under any task; a null chapter id throws
            // NullPointerException here.
            if (isExists(mangaId, ch.id!!) <= 0) {

                insert(
                    DownloadChapterQueueEntity().apply {
                        this.task_id = taskId
                        this.manga_id = mangaId
                        this.chapter_id = ch.id
                    }
                )
            }
        }
    }
}
