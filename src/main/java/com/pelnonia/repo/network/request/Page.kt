/*
 * Page payload selecting a chapter by numeric id, sent under the key ChapterID.
 */
package com.pelnonia.repo.network.request

import com.google.gson.annotations.SerializedName

data class Page(@SerializedName("ChapterID") val chapterID: Int)
