/*
 * Room entity for the `manga` table, keyed by id, with every column nullable. The Boolean flags
 * caution and bookmark are stored through Room's integer mapping, and views, score and hot as
 * numbers.
 */
package com.pelnonia.repo.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "manga")
class MangaEntity {
    @PrimaryKey
    var id: Int? = null
    var name: String? = null
    var otherNames: String? = null
    var artist: String? = null
    var author: String? = null
    var releaseDate: String? = null
    var summary: String? = null
    var coverurl: String? = null
    var views: Int? = null
    var score: Double? = null
    var category: String? = null
    var status_id: Int? = null
    var caution: Boolean? = null
    var bookmark: Boolean? = null
    var slug: String? = null
    var lastChapter: String? = null
    var hot: Int? = null
}
