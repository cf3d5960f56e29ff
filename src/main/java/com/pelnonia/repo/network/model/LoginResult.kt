/*
 * Login payload holding user identity, session token, status and password, with each field read
 * from the JSON key named in its SerializedName annotation.
 */
package com.pelnonia.repo.network.model

import com.google.gson.annotations.SerializedName

data class LoginResult(
    @SerializedName("userId") var userId: String,
    @SerializedName("token") var token: String,
    @SerializedName("name") var name: String,
    @SerializedName("username") var username: String,
    @SerializedName("email") var email: String,
    @SerializedName("status") var status: String,
    @SerializedName("password") var password: String
)
