/*
 * Shows one ReadDirectionType option, giving it the darker grey background when the listener
 * reports it selected and the softer grey otherwise.
 */
package com.pelnonia.android.ui.adapter.holder

import com.pelnonia.android.R
import com.pelnonia.android.databinding.ItemReadDirectionBinding
import com.pelnonia.android.view.BaseHolder
import com.pelnonia.repo.data.model.ReadDirectionType

class ReadDirectionHolder(private val itemBinding: ItemReadDirectionBinding) : BaseHolder<ReadDirectionType>(itemBinding.root) {

    override fun bind(model: ReadDirectionType) {
        itemBinding.model = model
        // With no listener the background is left unchanged from any earlier bind.
        listener?.let {
            if(it.isSelected(model)){
                itemBinding.text.setBackgroundResource(R.drawable.bg_radius_small_grey)
            }else{
                itemBinding.text.setBackgroundResource(R.drawable.bg_radius_small_greysoft)
            }
        }
    }
}
