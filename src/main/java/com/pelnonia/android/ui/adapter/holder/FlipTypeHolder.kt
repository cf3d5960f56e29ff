/*
 * Shows one FlipType option and gives it the darker grey background when the listener reports it
 * selected, the softer grey otherwise.
 */
package com.pelnonia.android.ui.adapter.holder

import com.pelnonia.android.R
import com.pelnonia.android.databinding.ItemFlipTypeBinding
import com.pelnonia.android.view.BaseHolder
import com.pelnonia.repo.data.model.FlipType

class FlipTypeHolder(private val itemBinding: ItemFlipTypeBinding) : BaseHolder<FlipType>(itemBinding.root) {

    override fun bind(model: FlipType) {
        itemBinding.model = model
        // Without a listener the background stays as the recycled view left it.
        listener?.let {
            if(it.isSelected(model)){
                itemBinding.text.setBackgroundResource(R.drawable.bg_radius_small_grey)
            }else{
                itemBinding.text.setBackgroundResource(R.drawable.bg_radius_small_greysoft)
            }
        }
    }
}
