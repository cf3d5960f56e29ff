package com.pelnonia.repo.network.request

/**
 * deviceType is a val defaulting to "Android"; the other fields are required.
 */
data class Login(
        var UserName: String,
        var Password: String,
        var Email: String,
        var FcmToken: String,
        var DeviceId: String,
        val deviceType: String = "Android")
