/*
 * Chapter payload naming a manga, sent under the JSON key MangaId.
 */
package com.pelnonia.repo.network.request

import com.google.gson.annotations.SerializedName

data class Chapter(@SerializedName("MangaId") val mangaId: String)
