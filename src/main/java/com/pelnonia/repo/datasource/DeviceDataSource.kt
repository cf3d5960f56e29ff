/*
 * Supplies an identifier for the device, read from the system secure settings through the
 * context's content resolver.
 */
package com.pelnonia.repo.datasource

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.provider.Settings

import javax.inject.Inject

class DeviceDataSource @Inject constructor(
    private val sharedPreferences: SharedPreferences,
    private val sharedPrefDataSource: SharedPrefDataSource,
    private val context: Context
) {
    /**
     * Computed on every read, not cached, so each access queries the content resolver again.
     */
    val deviceId: String
        @SuppressLint("HardwareIds")
        get() = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)

}
