/*
 * Binds a CategoryEntity to its item layout by handing it to the data binding, with no selection
 * or image handling.
 */
package com.pelnonia.android.ui.adapter.holder

import com.pelnonia.android.databinding.ItemCategoryBinding
import com.pelnonia.android.view.BaseHolder
import com.pelnonia.repo.database.entity.CategoryEntity

class CategoryHolder(private val itemBinding: ItemCategoryBinding) : BaseHolder<CategoryEntity>(itemBinding.root) {

    override fun bind(model: CategoryEntity) {
        itemBinding.model = model
    }

}
