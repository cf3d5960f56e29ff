/*
 * Payload for fetching recent chapters, with the count defaulting to 15.
 */
package com.pelnonia.repo.network.request

data class LastChapter(val chapterCount: Int = 15)
