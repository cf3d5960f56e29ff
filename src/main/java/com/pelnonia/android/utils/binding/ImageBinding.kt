/*
 * Loads an image URL into a SimpleDraweeView from a data-binding attribute. It builds a Fresco
 * controller for that URI and attaches it to the view. A listener on the controller only logs
 * failures of final and intermediate images through Logger, and its other callbacks do nothing. A
 * null URL leaves the view's existing controller and image in place.
 */
package com.pelnonia.android.utils.binding

import android.graphics.drawable.Animatable
import androidx.databinding.BindingAdapter
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.ControllerListener
import com.facebook.drawee.interfaces.DraweeController
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.image.ImageInfo
import com.orhanobut.logger.Logger

/**
 * Simple Drawable Binding Image
 * */
object ImageBinding {
    @JvmStatic
    @BindingAdapter(value = ["bind:load_image"], requireAll = false)
    fun <T> setSimpleDraweeView(view: SimpleDraweeView, url: String?) {
        // A null URL skips the whole build, so no controller is replaced or cleared.
        if (url != null) {
            val controller: DraweeController = Fresco.newDraweeControllerBuilder()
                .setControllerListener(object : ControllerListener<ImageInfo> {
                    override fun onSubmit(id: String?, callerContext: Any?) {}
                    override fun onFinalImageSet(
                        id: String?,
                        imageInfo: ImageInfo?,
                        animatable: Animatable?
                    ) {
                    }

                    override fun onFailure(id: String?, throwable: Throwable?) {
                        Logger.d("onFailure ID: $id , ${throwable?.message}")
                    }

                    override fun onIntermediateImageSet(id: String?, imageInfo: ImageInfo?) {}

                    override fun onIntermediateImageFailed(id: String?, throwable: Throwable?) {
                        Logger.d("onIntermediateImageFailed ID: $id")
                    }

                    override fun onRelease(id: String?) {}
                }).setUri(url).build()

            // Assigning the controller makes the view request the image from the URI and show it.
            view.controller = controller
        }
    }
}
