/*
 * Shows an order-by value, a plain String, as a selectable option with a darker grey background
 * when the listener reports it selected and softer grey otherwise.
 */
package com.pelnonia.android.ui.adapter.holder

import com.pelnonia.android.R
import com.pelnonia.android.databinding.ItemSelectableOrderByBinding
import com.pelnonia.android.view.BaseHolder

class SelectableOrderByHolder(private val itemBinding: ItemSelectableOrderByBinding) : BaseHolder<String>(itemBinding.root) {

    override fun bind(model: String) {
        itemBinding.model = model
        // No listener means no background change.
        listener?.let {
            if(it.isSelected(model)){
                itemBinding.text.setBackgroundResource(R.drawable.bg_radius_small_grey)
            }else{
                itemBinding.text.setBackgroundResource(R.drawable.bg_radius_small_greysoft)
            }
        }
    }

}
