package com.pelnonia.android.utils.download

import java.util.Locale

/**
 * Bytes received since init() over the time passed, in bytes per second.
 */
class SpeedMeasureHelper {

    private var startTime = System.currentTimeMillis()
    private var bytes = 0L

    fun init() {
        startTime = System.currentTimeMillis()
        bytes = 0L
    }

    fun add(count: Long) {
        bytes += count
    }

    val averageSpeed: Double
        get() {
            val seconds = (System.currentTimeMillis() - startTime) / 1000.0
            return if (seconds > 0) bytes / seconds else 0.0
        }

    companion object {
        /**
         * kbPerSecond as "512 KB/s", or "1.5 MB/s" from 1024 KB/s on.
         */
        fun formatSpeed(kbPerSecond: Double): String =
            if (kbPerSecond >= 1024) String.format(Locale.US, "%.1f MB/s", kbPerSecond / 1024)
            else String.format(Locale.US, "%.0f KB/s", kbPerSecond)
    }
}
