/*
 * Shows a last-read chapter as a thumbnail card whose width may be fixed at construction; its
 * cover loads from the network through the listener.
 */
package com.pelnonia.android.ui.adapter.holder

import androidx.recyclerview.widget.RecyclerView
import com.pelnonia.android.databinding.ItemChapterThumbnailBinding
import com.pelnonia.android.view.BaseHolder
import com.pelnonia.common.model.ImageStorageType
import com.pelnonia.repo.database.entity.LastChapterEntity

class ChapterThumbnailHolder(private val itemBinding: ItemChapterThumbnailBinding, itemViewWidth:Int)
    : BaseHolder<LastChapterEntity>(itemBinding.root){

    init {
        // Zero or less keeps the inflated width; 300, for example, makes the item 300 px wide.
        if (itemViewWidth > 0) {
            val layoutParams =  itemView.layoutParams as RecyclerView.LayoutParams
            layoutParams.width = itemViewWidth
            itemView.layoutParams = layoutParams
        }
    }

    override fun bind(model: LastChapterEntity) {
        itemBinding.lastModel = model
        // Nothing loads when the listener or coverurl is null.
        listener?.let{
            model.coverurl?.let{ cover ->
                it.loadImage(itemBinding.coverFresco, cover, ImageStorageType.NETWORK)
            }
        }
    }
}
