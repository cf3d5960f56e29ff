/*
 * Loads images into Fresco drawee views, choosing the setup by the view's runtime type; other
 * views are left untouched and storageType is not read. A url that isThisLocalImage accepts
 * becomes a file Uri, and any other url is handed to Fresco as a parsed Uri. Zoomable views get a
 * tap-to-retry controller plus a fit-center hierarchy with a progress bar, while plain drawee
 * views get only a controller whose listener logs failures. clearCache empties the caches of
 * Fresco's shared image pipeline.
 */
package com.pelnonia.android.utils.imageprovider

import android.content.Context
import android.graphics.drawable.Animatable
import android.net.Uri
import android.view.View

import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.ControllerListener
import com.facebook.drawee.drawable.ProgressBarDrawable
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.image.ImageInfo
import com.pelnonia.android.view.fresco.ZoomableDraweeView
import com.pelnonia.common.model.IImageProvider
import com.pelnonia.common.model.ImageStorageType
import com.orhanobut.logger.Logger

import java.io.File

import javax.inject.Inject

class FrescoImageProvider @Inject constructor(
        private val context: Context,
        private val downloadPath: String) : IImageProvider {

    override fun clearCache() {
        Fresco.getImagePipeline().clearCaches()
    }

    override fun loadImage(imageView: View, url: String, storageType: ImageStorageType) {
        if (imageView is SimpleDraweeView) {
            initStandartFresco(imageView, url)
        } else if (imageView is ZoomableDraweeView) {
            initZoomableFresco(imageView, url)
        }
    }

    private fun initZoomableFresco(imageView: ZoomableDraweeView, url: String) {
        val controller = Fresco.newDraweeControllerBuilder()
                .setUri(if (isThisLocalImage(url)) Uri.fromFile(File(url)) else Uri.parse(url))
                .setTapToRetryEnabled(true)
                .build()

        // The new hierarchy replaces the one the view already had, so scaling or placeholders set
        // on it elsewhere no longer apply; the progress bar shows until the image arrives.
        val hierarchy = GenericDraweeHierarchyBuilder(context.getResources())
                .setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
                .setProgressBarImage(ProgressBarDrawable())
                .build()

        imageView.controller = controller
        imageView.hierarchy = hierarchy
    }

    private fun initStandartFresco(imageView: SimpleDraweeView, url: String) {
        val controller = Fresco.newDraweeControllerBuilder()
                .setControllerListener(object : ControllerListener<ImageInfo> {
                    override fun onSubmit(id: String?, callerContext: Any?) {

                    }

                    override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, animatable: Animatable?) {

                    }

                    override fun onIntermediateImageSet(id: String?, imageInfo: ImageInfo?) {

                    }

                    override fun onIntermediateImageFailed(id: String?, throwable: Throwable?) {
                        Logger.d("onIntermediateImageFailed ID: " + id)
                    }

                    override fun onFailure(id: String?, throwable: Throwable?) {
                        Logger.d("onFailure ID: " + id + " , " + throwable?.message)
                    }

                    override fun onRelease(id: String?) {

                    }
                })
        if (isThisLocalImage(url)) {
            controller.setUri(Uri.fromFile(File(url)))
        } else {
            controller.setUri(url)
        }
        // Only the controller is replaced here, so the view keeps its existing hierarchy and
        // scaling.
        imageView.controller = controller.build()
    }

    // Local when the url's parent directories (all but the last two segments) lie within the download path
    private fun isThisLocalImage(url: String): Boolean {
        var oPath = ""
        // Example: "/storage/app/img/a.jpg" splits into "", "storage", "app", "img", "a.jpg"; only
        // non-empty parts below index 3 are kept, giving "/storage/app", which is then searched
        // for inside downloadPath.
        val fields = url.split("/")
        fields.forEachIndexed { index, s ->
            if (!s.isEmpty() && index < fields.size - 2) {
                oPath += "/" + s
            }
        }
        return downloadPath.contains(oPath)
    }
}
