/*
 * Sends Firebase analytics events that always carry the device's Android ID under
 * client_device_id, plus any fields the caller adds.
 */
package com.pelnonia.repo.datasource

import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics

import javax.inject.Inject

class EventDataSource @Inject constructor(
    private val firebaseAnalytics: FirebaseAnalytics,
    private val deviceDataSource: DeviceDataSource
) {
    fun sendLog(eventTag: String, addToBundle: ((Bundle) -> Unit)? = null) {
        // With a null addToBundle, return@apply leaves the default bundle as is; otherwise the
        // lambda fills that bundle after the ID is set, so it may overwrite client_device_id.
        val eventValue = getDefaultBundle().apply { this@apply.let(addToBundle ?: return@apply) }

        firebaseAnalytics.logEvent(eventTag, eventValue)
    }

    private fun getDefaultBundle(): Bundle {
        val defaultBundle = Bundle()

        defaultBundle.putString("client_device_id", deviceDataSource.deviceId)

        return defaultBundle
    }
}
