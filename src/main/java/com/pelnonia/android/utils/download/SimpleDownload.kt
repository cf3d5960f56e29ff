/*
 * Streams one HTTP response body to a file in 8 KB chunks and reports each chunk's size to an
 * optional speed meter. The helper must be set before run() for speed figures to count.
 */
package com.pelnonia.android.utils.download

import java.io.File
import java.io.IOException
import java.io.InterruptedIOException
import java.net.HttpURLConnection
import java.net.URL

/**
 * Downloads url into target on the calling thread; an HTTP error, a broken connection or an interrupted
 * thread (a stopped worker, BaseWorker.onStopped) throws.
 */
class SimpleDownload(private val url: String, private val target: File) {

    private var speedMeasureHelper: SpeedMeasureHelper? = null

    fun setSpeedMeasureHelper(helper: SpeedMeasureHelper) {
        speedMeasureHelper = helper
    }

    fun run() {
        // Checked before connecting, so a worker that has already stopped opens no connection.
        if (Thread.currentThread().isInterrupted) throw InterruptedIOException("interrupted")
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            // Reading responseCode performs the request. Anything outside 2xx, including a 3xx
            // that was not followed, fails before the target file is opened.
            if (connection.responseCode !in 200..299) {
                throw IOException("HTTP ${connection.responseCode} for $url")
            }
            connection.inputStream.use { input ->
                target.outputStream().use { output ->
                    val buffer = ByteArray(8192)
                    while (true) {
                        // Checked once per chunk, because a blocking read does not itself react to
                        // the thread's interrupt flag.
                        if (Thread.currentThread().isInterrupted) throw InterruptedIOException("interrupted")
                        val read = input.read(buffer)
                        if (read < 0) break
                        output.write(buffer, 0, read)
                        speedMeasureHelper?.add(read.toLong())
                    }
                }
            }
        } finally {
            connection.disconnect()
        }
    }
}
