/*
 * Room entity for the `chapter` table, keyed by id, and Serializable so a list of chapters can
 * travel in an Intent.
 */
package com.pelnonia.repo.database.entity

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.pelnonia.repo.extension.convertToDisplayName
import java.io.Serializable

@Entity(tableName = "chapter")
class ChapterEntity : Serializable {
    @PrimaryKey
    var id: Int? = null
    var manga_id: Int? = null
    var name: String? = null
    var slug: String? = null
    var number: Double = 0.0
    var volume: String? = null
    var created_at: String? = null

    @Ignore
    var is_readed: Boolean = false

    /**
     * A getter with no backing field, so it is not a column; it is recomputed on every read.
     */
    val displayName: String
        get() = convertToDisplayName()
}
