/*
 * Bookmark payload holding nullable manga, chapter and page identifiers.
 */
package com.pelnonia.repo.network.request

import com.google.gson.annotations.SerializedName

class Bookmark {
    @SerializedName("MangaId") var mangaId: String? = null
    var ChapterId: String? = null
    var PageId: String? = null
}
