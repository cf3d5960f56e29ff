/*
 * Room row for chapter_checker. The composite key allows one row per manga, chapter and checker
 * type, each stamped with updatedAt.
 */
package com.pelnonia.repo.database.entity

import androidx.room.Entity
import java.util.Date

@Entity(tableName = "chapter_checker", primaryKeys = ["mangaId", "chapterId", "checkerType"])
class ChapterCheckerEntity (

    val mangaId: Int,
    val chapterId: Int,
    val checkerType: Int,
    val updatedAt : Date
)
