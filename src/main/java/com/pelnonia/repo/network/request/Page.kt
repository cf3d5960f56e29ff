package com.pelnonia.repo.network.request

/**
 * ChapterID is an Int here, whereas Bookmark holds ChapterId as String.
 */
data class Page(val ChapterID: Int)
