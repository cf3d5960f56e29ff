/*
 * Login payload of credentials, FCM token and device identity, with deviceType defaulting to
 * "Android" unless overridden.
 */
package com.pelnonia.repo.network.request

import com.google.gson.annotations.SerializedName

data class Login(
        var UserName: String,
        @SerializedName("Password") var password: String,
        var Email: String,
        var FcmToken: String,
        @SerializedName("DeviceId") var deviceId: String,
        val deviceType: String = "Android")
