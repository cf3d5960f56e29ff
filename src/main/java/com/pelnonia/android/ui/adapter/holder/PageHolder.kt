/*
 * Displays one chapter page in one of three image views picked by the image provider's type, and
 * asks the listener to load the page's network image URL into that view. getPhotoView hides all
 * the views, resets heights to fill the parent, then shows only the chosen one; in top-to-bottom
 * subsampling mode it switches to wrap-content heights and recycles that view first. reset
 * recycles the subsampling view only when that provider is in use.
 */
package com.pelnonia.android.ui.adapter.holder

import android.os.AsyncTask
import android.view.View
import android.widget.RelativeLayout
import com.pelnonia.android.databinding.ItemPageBinding
import com.pelnonia.android.utils.imageprovider.FrescoImageProvider
import com.pelnonia.android.utils.imageprovider.SubsamplingImageProvider
import com.pelnonia.android.view.BaseHolder
import com.pelnonia.common.model.IImageProvider
import com.pelnonia.common.model.ImageStorageType
import com.pelnonia.repo.data.model.ReadDirectionType
import com.pelnonia.repo.database.entity.PageEntity
import com.pelnonia.repo.extension.getImageUrl

class PageHolder(private val itemBinding: ItemPageBinding, private val imageProvider:IImageProvider?
) : BaseHolder<PageEntity>(itemBinding.root) {

    init {
        // Decode the subsampled image on the shared thread pool
        itemBinding.imgPageSubscale.setExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
    }

    override fun bind(model: PageEntity) {
        itemBinding.model = model
        // Nothing loads when the listener is null.
        listener?.loadImage(getPhotoView(), model.getImageUrl(), ImageStorageType.NETWORK)

    }

    private fun getPhotoView(): View {
        // Hidden first so only the chosen view ends up visible.
        itemBinding.imgPageNormal?.visibility = View.GONE
        itemBinding.imgPage?.visibility = View.GONE
        itemBinding.imgPageSubscale?.visibility = View.GONE
        itemBinding.imgPageSubscaleProcess?.visibility = View.GONE

        // Resetting to MATCH_PARENT on each bind undoes WRAP_CONTENT left by an earlier
        // top-to-bottom bind; a root that isn't a RelativeLayout skips this.
        itemBinding.root.let {
            if(it is RelativeLayout){
                it.layoutParams.height = RelativeLayout.LayoutParams.MATCH_PARENT
                itemBinding.imgPageSubscale.layoutParams.height = RelativeLayout.LayoutParams.MATCH_PARENT
            }
        }
        // A null provider or any other type falls through to imgPageNormal.
        val photoView = when(imageProvider){
            is FrescoImageProvider -> itemBinding.imgPage
            is SubsamplingImageProvider -> {
                // Other read modes keep the full-height sizing set above.
                if(imageProvider.activeReadMode == ReadDirectionType.TOP_TO_BOTTOM){
                    prepareHolderSizeForImage()
                    itemBinding.imgPageSubscale.recycle()
                }
                itemBinding.imgPageSubscale
            }
            else -> itemBinding.imgPageNormal
        }
        photoView.visibility = View.VISIBLE
        return photoView
    }

    private fun prepareHolderSizeForImage() {
        itemBinding.root.let {
            if(it is RelativeLayout){
                it.layoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT
                itemBinding.imgPageSubscale.layoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT
            }
        }
    }

    fun reset() {
        when(imageProvider){
            is FrescoImageProvider -> { }
            is SubsamplingImageProvider -> itemBinding.imgPageSubscale.recycle()
            else -> {}
        }
    }

}
