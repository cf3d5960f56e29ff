/*
 * Loads one page into the view per call. The scale type follows the reading direction, and a URL
 * inside the download folder opens straight from disk. Any other URL is fetched by Glide as a
 * cache file while a spinner in the view's parent is shown. The Glide target is bound to the view,
 * so a later request or clear on it drops the pending one.
 */
package com.pelnonia.android.utils.imageprovider

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.widget.ProgressBar
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.pelnonia.android.R
import com.pelnonia.android.di.module.GlideRequests
import com.pelnonia.common.model.IImageProvider
import com.pelnonia.common.model.ImageStorageType
import com.pelnonia.repo.data.model.ReadDirectionType
import java.io.File
import javax.inject.Inject

/**
 * Shows pages in a SubsamplingScaleImageView: local files directly, remote ones once Glide has
 * downloaded them to its disk cache. Other views and storageType are ignored.
 */
class SubsamplingImageProvider @Inject constructor(
    private val glideRequest: GlideRequests,
    private val downloadPath: String,
    private val context: Context
) : IImageProvider {

    /**
     * The reader's direction; top to bottom pages start at the top, filling the width.
     */
    var activeReadMode: ReadDirectionType? = null
        private set

    fun setActiveReadMode(readMode: ReadDirectionType?) {
        activeReadMode = readMode
    }

    override fun clearCache() {
        // Clears only Glide's memory cache; its disk cache, which holds the remote pages, stays.
        Glide.get(context).clearMemory()
    }

    override fun loadImage(imageView: View, url: String, storageType: ImageStorageType) {
        val view = imageView as? SubsamplingScaleImageView ?: return
        view.setMinimumScaleType(
            if (activeReadMode == ReadDirectionType.TOP_TO_BOTTOM) SubsamplingScaleImageView.SCALE_TYPE_START
            else SubsamplingScaleImageView.SCALE_TYPE_CENTER_INSIDE
        )
        if (isThisLocalImage(url)) {
            // Cancels any remote load still aimed at this view so it cannot replace the local page
            // later.
            glideRequest.clear(view)
            // Accepts both plain paths and file URIs; when parsing yields no path, the raw string
            // is used.
            view.setImage(ImageSource.uri(Uri.fromFile(File(Uri.parse(url).path ?: url))))
            return
        }
        // The spinner is looked up among the parent's children; without that id, nothing is shown
        // or hidden.
        val progress = (view.parent as? View)?.findViewById<ProgressBar?>(R.id.img_page_subscale_process)
        progress?.visibility = View.VISIBLE
        glideRequest.download(url).into(object : CustomViewTarget<SubsamplingScaleImageView, File>(view) {
            override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                progress?.visibility = View.GONE
                view.setImage(ImageSource.uri(Uri.fromFile(resource)))
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                progress?.visibility = View.GONE
            }

            // Runs when the request is cleared, for example by a later load into the same view, so
            // the spinner does not stay visible.
            override fun onResourceCleared(placeholder: Drawable?) {
                progress?.visibility = View.GONE
            }
        })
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
