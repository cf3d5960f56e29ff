package com.pelnonia.android.utils.imageprovider

import android.net.Uri
import android.view.View
import android.widget.ProgressBar

import com.pelnonia.android.R
import com.pelnonia.android.view.TouchImageView
import com.pelnonia.common.model.IImageProvider
import com.pelnonia.common.model.ImageStorageType
import com.squareup.picasso.Callback
import com.squareup.picasso.Clear
import com.squareup.picasso.Picasso

import java.io.File

import javax.inject.Inject

class PicassoImageProvider @Inject constructor(
    private val picasso: Picasso,
    private val defaultDownloadPath: String) : IImageProvider {
    override fun clearCache() {
        Clear.clearCache(picasso)
    }

    private fun getProgressBar(view: TouchImageView): ProgressBar? {
        // Searched from the view's parent, so this page's own bar is found; returns null when it
        // is absent.
        return (view.parent as? View)?.findViewById(R.id.img_page_subscale_process) as ProgressBar?
    }

    /**
     * Only TouchImageView is handled, and storageType is not used. The view stays hidden, with its
     * progress bar shown, until the fetch completes.
     */
    override fun loadImage(imageView: View, url: String, storageType: ImageStorageType) {

        if (imageView is TouchImageView) {
            imageView.setImageResource(0)
            imageView.visibility = View.GONE
            val pb: ProgressBar? = getProgressBar(imageView)
            if (pb != null)
                pb.visibility = View.VISIBLE
            val requestCreator = if (isThisLocalImage(url)) {
                val uri = Uri.parse(url)
                if (uri != null && uri.path != null) picasso.load(File(uri.path)) else null

            } else {
                picasso.load(url)
            }
            // fetch() only fills Picasso's cache; on success the same request is loaded into the view.
            requestCreator?.placeholder(R.drawable.ic_no_photo)
                    ?.error(R.drawable.ic_no_photo)
                    ?.fetch(object : Callback {
                override fun onSuccess() {
                    requestCreator?.into(imageView)
                    imageView.visibility = View.VISIBLE
                    val pb: ProgressBar? = getProgressBar(imageView)
                    if (pb != null)
                        pb.visibility = View.GONE
                }

                // On failure the error drawable is shown and the progress bar is hidden.
                override fun onError(e: Exception?) {
                    imageView.setImageResource(R.drawable.ic_no_photo)
                    imageView.visibility = View.VISIBLE
                    val pb: ProgressBar? = getProgressBar(imageView)
                    if (pb != null)
                        pb.visibility = View.GONE
                }
            })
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
        return defaultDownloadPath.contains(oPath)
    }
}
