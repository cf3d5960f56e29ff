/*
 * Shows a StatusEntity as a selectable option, darker grey when the listener reports it selected
 * and softer grey otherwise.
 */
package com.pelnonia.android.ui.adapter.holder

import com.pelnonia.android.R
import com.pelnonia.android.databinding.ItemSelectableStatusBinding
import com.pelnonia.android.view.BaseHolder
import com.pelnonia.repo.database.entity.StatusEntity

class SelectableStatusHolder(private val itemBinding: ItemSelectableStatusBinding) : BaseHolder<StatusEntity>(itemBinding.root) {

    override fun bind(model: StatusEntity) {
        itemBinding.model = model
        // Without a listener the background stays as an earlier bind left it, since both colours
        // are only set here.
        listener?.let {
            if(it.isSelected(model)){
                itemBinding.text.setBackgroundResource(R.drawable.bg_radius_small_grey)
            }else{
                itemBinding.text.setBackgroundResource(R.drawable.bg_radius_small_greysoft)
            }
        }
    }

}
