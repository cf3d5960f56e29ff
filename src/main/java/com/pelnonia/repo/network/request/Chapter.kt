package com.pelnonia.repo.network.request

/**
 * MangaId is required and non-null, unlike Bookmark's optional MangaId.
 */
data class Chapter(val MangaId: String)
