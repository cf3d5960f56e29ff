/*
 * Describes one manga record as read from JSON by Gson, with each @SerializedName fixing the JSON
 * key independently of the Kotlin property name. Every field is a nullable String, so an absent
 * key leaves null.
 */
package com.pelnonia.repo.network.model

import com.google.gson.annotations.SerializedName

/**
 * Because no field has a default value, there is no no-argument constructor. Because every value
 * stays textual, callers must parse views, score or status_id themselves and null-check each
 * field.
 */
data class MangaResult(
        @SerializedName("id")
        var id: String?,
        @SerializedName("name")
        var name: String?,
        @SerializedName("otherNames")
        var otherNames: String?,
        @SerializedName("artist")
        var artist: String?,
        @SerializedName("author")
        var author: String?,
        @SerializedName("releaseDate")
        var releaseDate: String?,
        @SerializedName("summary")
        var summary: String?,
        @SerializedName("coverurl")
        var coverurl: String?,
        @SerializedName("views")
        var views: String?,
        @SerializedName("score")
        var score: String?,
        @SerializedName("category")
        var category: String?,
        @SerializedName("status_id")
        var status_id: String?,
        @SerializedName("caution")
        var caution: String?,
        @SerializedName("bookmark")
        var bookmark: String?,
        @SerializedName("slug")
        var slug: String?,
        @SerializedName("lastChapter")
        var lastChapter: String?,
        @SerializedName("hot")
        var hot: String?
)
