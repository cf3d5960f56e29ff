/*
 * Room row for manga_category, a join table that pairs a manga id with a category id under its own
 * nullable id key.
 */
package com.pelnonia.repo.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "manga_category")
class MangaCategoryEntity {

    @PrimaryKey
    @ColumnInfo(name = "id")
    var id: Int? = null

    @ColumnInfo(name = "manga_id")
    var manga_id: Int? = null

    @ColumnInfo(name = "category_id")
    var category_id: Int? = null
}
