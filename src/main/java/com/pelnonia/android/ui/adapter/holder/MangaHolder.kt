/*
 * Shows a manga card, optionally at a fixed width given at construction, and loads its cover from
 * the network through the listener.
 */
package com.pelnonia.android.ui.adapter.holder

import androidx.recyclerview.widget.RecyclerView
import com.pelnonia.android.databinding.ItemMangaBinding
import com.pelnonia.android.view.BaseHolder
import com.pelnonia.common.model.ImageStorageType
import com.pelnonia.repo.database.entity.MangaEntity

class MangaHolder(private val itemBinding: ItemMangaBinding, itemViewWidth:Int=0) : BaseHolder<MangaEntity>(itemBinding.root) {

    /**
     * The default width of 0 keeps the width the layout was inflated with; only positive values
     * override it.
     */
    init {
        if (itemViewWidth > 0) {
            val layoutParams = itemView.layoutParams as RecyclerView.LayoutParams
            layoutParams.width = itemViewWidth
            itemView.layoutParams = layoutParams
        }
    }

    override fun bind(model: MangaEntity) {
        itemBinding.mangaModel = model
        listener?.let {
            // Nothing loads when coverurl is null.
            model.coverurl?.let{ cover ->
                it.loadImage(itemBinding.coverFresco, cover, ImageStorageType.NETWORK)
            }
        }
    }

}
