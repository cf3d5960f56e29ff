/*
 * Feeds a RecyclerView of PageEntity rows, each shown by a PageHolder that gets the adapter's
 * current image provider when it is created. Callers fill the four nullable provider fields, then
 * call setViewType to pick one by ViewerType and refresh every row. setAllData swaps the list
 * through a DiffUtil pass. The attach and detach callbacks keep holderHashMap filled with holders
 * that are currently off the window.
 */
package com.pelnonia.android.ui.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.pelnonia.android.R
import com.pelnonia.android.databinding.ItemPageBinding
import com.pelnonia.android.ui.adapter.holder.PageHolder
import com.pelnonia.android.utils.diffutils.PageAdapterDiffUtil
import com.pelnonia.android.utils.imageprovider.FrescoImageProvider
import com.pelnonia.android.utils.imageprovider.GlideRequestImageProvider
import com.pelnonia.android.utils.imageprovider.PicassoImageProvider
import com.pelnonia.android.utils.imageprovider.SubsamplingImageProvider
import com.pelnonia.android.view.BaseRecyclerAdapter
import com.pelnonia.common.model.IImageProvider
import com.pelnonia.repo.data.model.ViewerType
import com.pelnonia.repo.database.entity.PageEntity

class PageAdapter() : BaseRecyclerAdapter<PageHolder, PageEntity>(arrayListOf()) {

    /**
     * These providers are set from outside and may stay null; setViewType hands whichever one it
     * picks, null included, to setImageProvider.
     */
    var prmFrescoImageProvider: FrescoImageProvider? = null
    var prmPicassoProvider: PicassoImageProvider? = null
    var prmGlideImageProvider: GlideRequestImageProvider? = null
    var prmSubsamplingImageProvider: SubsamplingImageProvider? = null

    init {
        // Stable ids depend on getItemId, so every PageEntity in the list needs a non-null id.
        setHasStableIds(true)
    }

    override fun getLayoutResource(): Int {
        return R.layout.item_page
    }

    override fun isMainListenerDisable(): Boolean {
        return false
    }

    override fun getItemId(position: Int): Long {
        val model = getAllData()[position]
        // A page with a null id throws here rather than getting a made-up id.
        return model.id?.toLong() ?: throw NullPointerException()
    }

    override fun onCustomCreateViewHolder(view: ViewDataBinding): PageHolder {
        // The provider is read once for each holder, when that holder is created.
        return PageHolder(view as ItemPageBinding, getImageProvider())
    }

    override fun onCustomBindViewHolder(holder: PageHolder, model: PageEntity?, position: Int) {
    }

    fun setViewType(viewerType: ViewerType) {
        val imageProvider: IImageProvider? = when (viewerType) {
            ViewerType.FRESCO -> {
                prmFrescoImageProvider
            }
            ViewerType.GLIDE -> {
                prmGlideImageProvider
            }
            ViewerType.BigImageView -> {
                prmSubsamplingImageProvider
            }
            ViewerType.IMAGELOADER -> {
                prmPicassoProvider
            }
            else -> {
                prmFrescoImageProvider
            }
        }

        setImageProvider(imageProvider)
        // A full refresh rebinds the visible rows after the provider changes.
        notifyDataSetChanged()
    }

    override fun setAllData(cacheData: MutableList<PageEntity>) {
        // The diff is built from the old list before super.setAllData replaces it and dispatched
        // only afterwards, so the change notifications match the new contents.
        val pageAdapterDiffUtil = PageAdapterDiffUtil(getAllData(), cacheData)
        val diffResult = DiffUtil.calculateDiff(pageAdapterDiffUtil)
        super.setAllData(cacheData)
        diffResult.dispatchUpdatesTo(this)
    }

    override fun onViewRecycled(holder: PageHolder) {
        // The holder clears its own state before the base adapter handles recycling.
        holder.reset()
        super.onViewRecycled(holder)
    }

    /**
     * Keyed by adapter position, so a later holder detached at the same position overwrites the
     * earlier entry.
     */
    var holderHashMap: HashMap<Int, RecyclerView.ViewHolder> = hashMapOf()

    override fun onViewDetachedFromWindow(holder: PageHolder) {
        holderHashMap[holder.adapterPosition] = holder
        super.onViewDetachedFromWindow(holder)
    }

    override fun onViewAttachedToWindow(holder: PageHolder) {
        // An attached holder is no longer detached, so its position entry is dropped.
        holderHashMap.remove(holder.adapterPosition)

        super.onViewAttachedToWindow(holder)
    }
}
