package com.pelnonia.repo.network.request

/**
 * All three ids are nullable strings and start null.
 */
class Bookmark {
    var MangaId: String? = null
    var ChapterId: String? = null
    var PageId: String? = null
}
