/*
 * Holds the manga name, chapter name and URL used to share a page.
 */
package com.pelnonia.android.ui.detail.page.option

data class PageShareScreenModel(val mangaName: String, val chapterName: String, val url: String)
