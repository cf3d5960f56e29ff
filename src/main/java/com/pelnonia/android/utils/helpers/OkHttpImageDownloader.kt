/*
 * Only getStreamFromNetwork is replaced, so UIL still handles file, content, asset and drawable
 * URIs itself, while http and https go through one OkHttpClient per downloader.
 */
package com.pelnonia.android.utils.helpers

import android.content.Context
import com.nostra13.universalimageloader.core.assist.ContentLengthInputStream
import com.nostra13.universalimageloader.core.download.BaseImageDownloader
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException
import java.io.InputStream

/**
 * Universal Image Loader's network fetches done with OkHttp; other schemes as UIL does them.
 */
class OkHttpImageDownloader(context: Context) : BaseImageDownloader(context) {

    private val client = OkHttpClient()

    override fun getStreamFromNetwork(imageUri: String, extra: Any?): InputStream {
        val response = client.newCall(Request.Builder().url(imageUri).build()).execute()
        if (!response.isSuccessful) {
            // Closed before throwing so the failed response releases its connection.
            response.close()
            throw IOException("HTTP ${response.code} for $imageUri")
        }
        val body = response.body!!
        // contentLength is -1 when the server sends no length.
        return ContentLengthInputStream(body.byteStream(), body.contentLength().toInt())
    }
}
