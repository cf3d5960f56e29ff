/*
 * Room row for the status table: an id key and a label that can be changed.
 */
package com.pelnonia.repo.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "status")
data class StatusEntity(
    @PrimaryKey val id:Int?,
    var label: String
)
