/*
 * Configures Glide at startup. It sets up a fixed-size disk cache in the app cache directory and
 * swaps Glide's default URL loader for an OkHttp-backed one whose client stamps Basic
 * authorization on each image request.
 */
package com.pelnonia.android.di.module

import android.content.Context

import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import com.pelnonia.android.utils.helpers.OkHttpUrlLoader
import com.pelnonia.repo.utils.UnsafeOkHttpClient

import java.io.InputStream

import okhttp3.Credentials
import okhttp3.Interceptor

@com.bumptech.glide.annotation.GlideModule
class GlideModule : AppGlideModule() {

    override fun applyOptions(context: Context, builder: GlideBuilder) {
        // 100 * 1024 * 1024 = 104,857,600 bytes, computed as an Int and widened to Long for the
        // cache factory.
        val cacheSize = 100 * 1024 * 1024
        builder.setDiskCache(DiskLruCacheFactory(context.cacheDir.absolutePath, "project_cache", cacheSize.toLong()))
        super.applyOptions(context, builder)
    }

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        // The interceptor rebuilds each outgoing request with an Authorization header, so every
        // URL Glide loads through this client carries the same Basic credentials.
        val okHttpClient = UnsafeOkHttpClient.unsafeOkHttpClient
                .addInterceptor(Interceptor { chain->
                    val newRequest = chain.request().newBuilder()
                            .header("Authorization", Credentials.basic("<username>", "<password>"))
                            .build()
                    chain.proceed(newRequest)
                }).build()
        glide.registry.replace(GlideUrl::class.java, InputStream::class.java, OkHttpUrlLoader.Factory(okHttpClient))
    }
}
