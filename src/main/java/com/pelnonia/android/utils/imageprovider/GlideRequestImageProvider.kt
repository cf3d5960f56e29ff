/*
 * Loads images into ImageViews through the injected GlideRequests, turning storageType into
 * caching options and showing a no-photo placeholder without animation. A url that
 * isThisLocalImage accepts is loaded as a File built from its parsed path, and other urls are
 * passed to Glide as a string. clearCache removes the photo cache directory from disk.
 */
package com.pelnonia.android.utils.imageprovider

import android.content.Context
import android.net.Uri
import android.view.View
import android.widget.ImageView

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.pelnonia.android.R
import com.pelnonia.android.di.module.GlideApp
import com.pelnonia.android.di.module.GlideRequests
import com.pelnonia.common.model.IImageProvider
import com.pelnonia.common.model.ImageStorageType

import java.io.File

import javax.inject.Inject

class GlideRequestImageProvider @Inject constructor(private val glideRequest: GlideRequests,
                                                    private val downloadPath: String,
    private val context: Context) : IImageProvider {

    override fun clearCache() {
        // Deletes the photo cache directory and everything in it now; a null directory is
        // skipped.
        GlideApp.getPhotoCacheDir(context)?.deleteRecursively()
    }

    override fun loadImage(imageView: View, url: String, storageType: ImageStorageType) {

        val options = RequestOptions()
                .dontAnimate()
                .placeholder(R.drawable.ic_no_photo)

        // MEMORY keeps Glide's default caching; DISC skips the memory cache; NETWORK skips both
        // the memory and disk caches; CACHEONLY asks Glide to load only from its caches and fail
        // otherwise.
        when (storageType) {
            ImageStorageType.MEMORY -> {
            }
            ImageStorageType.DISC -> options.skipMemoryCache(true)
            ImageStorageType.NETWORK -> {
                options.skipMemoryCache(true)
                options.diskCacheStrategy(DiskCacheStrategy.NONE)
            }
            ImageStorageType.CACHEONLY -> options.onlyRetrieveFromCache(true)
        }
        var builder = if (isThisLocalImage(url)) {
            val uri = Uri.parse(url)
            // When parsing yields no path, the builder is null and nothing is loaded.
            if (uri != null && uri.path != null) glideRequest.load(File(uri.path)) else null

        } else {
            glideRequest.load(url)

        }
        // Views that are not an ImageView get nothing, though a request builder was still created.
        val view = imageView as? ImageView
        if (view != null) {
            builder?.apply(options)?.into(view)
        }
    }

    // Local when the url's parent directories (all but the last two segments) lie within the download path
    private fun isThisLocalImage(url: String): Boolean {
        var oPath = ""
        val fields = url.split("/")
        fields.forEachIndexed { index, s ->
            if (!s.isEmpty() && index < fields.size - 2) {
                oPath += "/" + s
            }
        }
        return downloadPath.contains(oPath)
    }
}
