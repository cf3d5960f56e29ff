/*
 * Extends ChapterResult with chapter count, manga id and cover URL, each defaulting to null.
 */
package com.pelnonia.repo.network.model

data class LastChapterResult (

    var chapterCount: String? = null,

    var manga_id: String? = null,

    var coverurl: String? = null

):ChapterResult()
