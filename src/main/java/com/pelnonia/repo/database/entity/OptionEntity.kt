/*
 * A Room table, "option", of nullable string key and value pairs, each with a nullable boolean
 * flag.
 */
package com.pelnonia.repo.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "option")
class OptionEntity {
    /**
     * Room generates the id on insert when it is left null.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null
    var key: String? = null
    var value: String? = null
    @ColumnInfo(name = "isLocalOption")
    var localOption: Boolean? = null
}
