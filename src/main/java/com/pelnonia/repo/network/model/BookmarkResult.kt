/*
 * Bookmark record linking user, manga, chapter and page, with every field nullable.
 */
package com.pelnonia.repo.network.model

data class BookmarkResult(
    val id: String?,
    val user_id: Int?,
    val manga_id: Int?,
    val chapter_id: Int?,
    val page_id: Int?,
    val status: String?
)
