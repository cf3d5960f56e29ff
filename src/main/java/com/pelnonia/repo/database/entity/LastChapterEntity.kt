/*
 * Room entity for the `lastchapter` table, keyed by id. It pairs a chapter with its manga's name
 * and cover. Its displayName is derived on each read and not stored.
 */
package com.pelnonia.repo.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.pelnonia.repo.extension.convertToDisplayName

@Entity(tableName = "lastchapter")
class LastChapterEntity {
    @PrimaryKey
    var id: Int? = null
    var slug: String? = null
    var name: String? = null
    var number: String? = null
    var volume: Int? = null
    var manga_id: Int? = null
    var coverurl: String? = null
    var manga_name: String? = null

    val displayName: String
        get() = convertToDisplayName()
}
