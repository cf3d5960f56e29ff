/*
 * Room row for one page image of a chapter. PageDao selects these rows by chapter_id and by the
 * cache flag.
 */
package com.pelnonia.repo.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "page")
class PageEntity {

    @PrimaryKey
    var id: Int? = null
    var chapter_id: Int? = null

    var image: String? = null

    var slug: String? = null

    var manga_slug: String = ""

    var chapter_slug: String = ""

    /**
     * Pages with cache = true are the rows that PageDao.deleteTempPages removes.
     */
    @ColumnInfo(name = "cache")
    var cache : Boolean = false

    @ColumnInfo(name = "external")
    var external: Boolean? = null

}
