/*
 * Category id and name, read from JSON keys of the same names.
 */
package com.pelnonia.repo.network.model

import com.google.gson.annotations.SerializedName

data class CategoryResult (
    @SerializedName("id") var id: String,
    @SerializedName("name") var name: String
)
