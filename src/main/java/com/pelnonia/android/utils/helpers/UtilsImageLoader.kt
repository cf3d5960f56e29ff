/*
 * Sets up the process-wide Universal Image Loader singleton once, with a disk cache sized from the
 * "cache_max" preference, an OkHttp-based downloader and a small memory cache, then builds two
 * display option sets. Repeat calls leave an already initialised loader alone and only build
 * option sets that are still null. Every option set starts from a fresh builder with memory and
 * disk caching and a fade-in.
 */
package com.pelnonia.android.utils.helpers

import android.content.Context
import android.preference.PreferenceManager

import androidx.core.content.ContextCompat

import com.pelnonia.android.R
import com.pelnonia.android.utils.transaction.TransitionDisplayer
import com.nostra13.universalimageloader.cache.memory.impl.UsingFreqLimitedMemoryCache
import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.nostra13.universalimageloader.core.ImageLoader
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer
import com.orhanobut.logger.Logger

object UtilsImageLoader {

    private var mOptionsThumb: DisplayImageOptions? = null
    private var mOptionsUpdate: DisplayImageOptions? = null

    /**
     * Bounds, in megabytes, that init clamps the stored disk cache size to.
     */
    var CACHE_MAX_MB = 1024
        private set
    var CACHE_MIN_MB = 20
        private set

    fun init(context: Context) {
        val imageLoader = ImageLoader.getInstance()

        if (!imageLoader.isInited) {
            var diskCashMb = 100

            try {
                val sharedPref = PreferenceManager.getDefaultSharedPreferences(context)

                // The stored value is in megabytes; for example 5 is raised to 20 and 2000 is
                // lowered to 1024.
                diskCashMb = sharedPref.getInt("cache_max", 100)

                if (diskCashMb < CACHE_MIN_MB)
                    diskCashMb = CACHE_MIN_MB
                else if (diskCashMb > CACHE_MAX_MB) diskCashMb = CACHE_MAX_MB
            } catch (e: NumberFormatException) {
                // If reading the preference throws here, the 100 MB default stays in use.
                e.printStackTrace()
                Logger.e(e.message ?: "")
            }

            // The cache size is converted from megabytes to bytes: 100 gives 104857600, and the
            // 1024 cap gives 1073741824, still within Int range.
            val config = ImageLoaderConfiguration.Builder(context)
                    .defaultDisplayImageOptions(imageLoaderOptionsBuilder.build())
                    .diskCacheSize(diskCashMb * 1024 * 1024)
                    .diskCacheFileCount(100)
                    .imageDownloader(OkHttpImageDownloader(context))
                    .memoryCache(UsingFreqLimitedMemoryCache(2 * 1024 * 1024))
                    .build()

            ImageLoader.getInstance().init(config)
        }

        if (mOptionsThumb == null) {
            val imageEmpty = ContextCompat.getDrawable(context, R.drawable.ic_no_photo)

            mOptionsThumb = imageLoaderOptionsBuilder
                    .showImageOnFail(imageEmpty)
                    .showImageForEmptyUri(imageEmpty)
                    .showImageOnLoading(imageEmpty)
                    .build()
        }

        if (mOptionsUpdate == null) {
            // Swaps the builder's fade-in displayer for TransitionDisplayer in this option set.
            mOptionsUpdate = imageLoaderOptionsBuilder
                    .displayer(TransitionDisplayer())
                    .build()
        }

    }


    /**
     * Returns a new builder on each access, so changes made for one option set never reach
     * another.
     */
    private val imageLoaderOptionsBuilder: DisplayImageOptions.Builder
        get() = DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .resetViewBeforeLoading(false)
                .displayer(FadeInBitmapDisplayer(200, true, true, false))

}
