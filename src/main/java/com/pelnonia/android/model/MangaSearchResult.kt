/*
 * Mutable holder for search criteria; ids start at -1, the category array and ordering empty.
 */
package com.pelnonia.android.model

class MangaSearchResult {
    var mangaId = -1
    var statusId = -1
    var selectedCatIdList = intArrayOf()
    var orderBy = ""
}
