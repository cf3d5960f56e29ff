/*
 * Carries the manga, chapter, optional chapter list and routing type that are handed to the page
 * reader.
 */
package com.pelnonia.android.ui.detail.page

import com.pelnonia.common.model.DetailRouterType
import com.pelnonia.repo.database.entity.ChapterEntity

data class PageIntentModel(
    val mangaId: Int,
    val chapterId: Int,
    val chapterList: ArrayList<ChapterEntity>?,
    val detailRouterType: DetailRouterType
)
