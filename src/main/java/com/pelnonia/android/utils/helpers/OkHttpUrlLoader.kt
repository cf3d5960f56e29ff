/*
 * Plugs OkHttp into Glide. The Factory is what gets registered; build hands out loaders that share
 * one client, and each load gets its own Fetcher, which runs a blocking call on Glide's worker
 * thread. Glide later calls cleanup to release the response and may call cancel from another
 * thread.
 */
package com.pelnonia.android.utils.helpers

import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.HttpException
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import java.io.InputStream

/**
 * Lets Glide fetch GlideUrls with the given OkHttpClient (its interceptors and TLS setup included).
 */
class OkHttpUrlLoader(private val client: OkHttpClient) : ModelLoader<GlideUrl, InputStream> {

    /**
     * Accepts every GlideUrl, so once registered this loader takes all of them.
     */
    override fun handles(model: GlideUrl) = true

    override fun buildLoadData(model: GlideUrl, width: Int, height: Int, options: Options) =
        ModelLoader.LoadData(model, Fetcher(client, model))

    private class Fetcher(private val client: OkHttpClient, private val url: GlideUrl) : DataFetcher<InputStream> {
        // Volatile because cancel runs on a different thread from loadData, which sets it.
        @Volatile
        private var call: Call? = null
        // Kept so cleanup can close the body after Glide has read the stream.
        private var response: Response? = null

        override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in InputStream>) {
            val request = Request.Builder().url(url.toStringUrl())
            // Headers attached to the GlideUrl travel with the request.
            url.headers.forEach { (name, value) -> request.addHeader(name, value) }
            try {
                val response = client.newCall(request.build()).also { call = it }.execute()
                this.response = response
                // A non-2xx status becomes an HttpException carrying the code. A cancelled call
                // surfaces as an IOException and is reported as a failure too.
                if (response.isSuccessful) callback.onDataReady(response.body!!.byteStream())
                else callback.onLoadFailed(HttpException(response.message, response.code))
            } catch (e: IOException) {
                callback.onLoadFailed(e)
            }
        }

        override fun cleanup() {
            response?.close()
        }

        override fun cancel() {
            call?.cancel()
        }

        override fun getDataClass() = InputStream::class.java

        override fun getDataSource() = DataSource.REMOTE
    }

    class Factory(private val client: OkHttpClient) : ModelLoaderFactory<GlideUrl, InputStream> {

        override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<GlideUrl, InputStream> =
            OkHttpUrlLoader(client)

        override fun teardown() {}
    }
}
