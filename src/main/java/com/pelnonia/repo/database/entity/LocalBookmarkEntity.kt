/*
 * Room row for local_bookmark that ties a chapter id and a manga id to a localOption flag.
 */
package com.pelnonia.repo.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "local_bookmark")
class LocalBookmarkEntity {

    @PrimaryKey
    @ColumnInfo(name = "id")
    var id: Int? = null

    @ColumnInfo(name = "chapter_id")
    var chapter_id: Int? = null

    @ColumnInfo(name = "manga_id")
    var manga_id: Int? = null

    @ColumnInfo(name = "local_option")
    @get:JvmName("isLocalOption") var localOption: Boolean? = false
}
