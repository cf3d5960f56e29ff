/*
 * Shows a CategoryEntity as a selectable option: darker grey background when the listener reports
 * it selected, softer grey otherwise.
 */
package com.pelnonia.android.ui.adapter.holder

import com.pelnonia.android.R
import com.pelnonia.android.databinding.ItemSelectableCategoryBinding
import com.pelnonia.android.view.BaseHolder
import com.pelnonia.repo.database.entity.CategoryEntity

class SelectableCategoryHolder(private val itemBinding: ItemSelectableCategoryBinding) : BaseHolder<CategoryEntity>(itemBinding.root) {

    override fun bind(model: CategoryEntity) {
        itemBinding.model = model
        // Without a listener the background keeps whatever an earlier bind set.
        listener?.let {
            if(it.isSelected(model)){
                itemBinding.text.setBackgroundResource(R.drawable.bg_radius_small_grey)
            }else{
                itemBinding.text.setBackgroundResource(R.drawable.bg_radius_small_greysoft)
            }
        }
    }

}
