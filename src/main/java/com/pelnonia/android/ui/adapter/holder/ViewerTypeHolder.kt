/*
 * Shows one ViewerType option with the darker grey background when the listener reports it
 * selected and the softer grey otherwise.
 */
package com.pelnonia.android.ui.adapter.holder

import com.pelnonia.android.R
import com.pelnonia.android.databinding.ItemViewerTypeBinding
import com.pelnonia.android.view.BaseHolder
import com.pelnonia.repo.data.model.ViewerType

class ViewerTypeHolder(private val itemBinding: ItemViewerTypeBinding) : BaseHolder<ViewerType>(itemBinding.root) {

    override fun bind(model: ViewerType) {
        itemBinding.model = model
        // No listener leaves the background as the recycled view had it.
        listener?.let {
            if(it.isSelected(model)){
                itemBinding.text.setBackgroundResource(R.drawable.bg_radius_small_grey)
            }else{
                itemBinding.text.setBackgroundResource(R.drawable.bg_radius_small_greysoft)
            }
        }
    }
}
