/*
 * Room relation result that pairs an embedded chapter row with every page whose chapter_id equals
 * that chapter's id column.
 */
package com.pelnonia.repo.database.entity

import androidx.room.Embedded
import androidx.room.Relation

class ChapterAndPage {
    @Embedded
    var chapter: ChapterEntity? = null

    @Relation(parentColumn = "id", entityColumn = "chapter_id")
    var pageList: List<PageEntity>? = null
}
