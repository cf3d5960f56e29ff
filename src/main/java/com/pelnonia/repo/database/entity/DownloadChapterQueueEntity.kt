/*
 * Room row for download_chapter_queue that links a manga id and a chapter id to a task id. Every
 * column, the primary key included, is a nullable Int that defaults to null.
 */
package com.pelnonia.repo.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "download_chapter_queue")
class DownloadChapterQueueEntity {

    @PrimaryKey
    @ColumnInfo(name = "id")
    var id: Int? = null

    @ColumnInfo(name = "manga_id")
    var manga_id: Int? = null

    @ColumnInfo(name = "chapter_id")
    var chapter_id: Int? = null

    @ColumnInfo(name = "task_id")
    var task_id: Int? = null

}
