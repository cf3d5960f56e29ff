/*
 * Maps a status's id and label from matching JSON keys, both declared non-null.
 */
package com.pelnonia.repo.network.model

import com.google.gson.annotations.SerializedName

data class StatusResult(
        @SerializedName("id")
        var id: String,
        @SerializedName("label")
        var label: String
)
