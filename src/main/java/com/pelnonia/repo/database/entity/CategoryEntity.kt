/*
 * Room row for the category table: a nullable integer id key and a name.
 */
package com.pelnonia.repo.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "category")
data class CategoryEntity(
    @PrimaryKey val id: Int?,
    val name:String
)
