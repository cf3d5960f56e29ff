/*
 * Shows CategoryEntity items in a RecyclerView through BaseRecyclerAdapter, starting from an empty
 * list. It supplies the item_category layout and wraps each inflated binding in a CategoryHolder,
 * with no extra binding per row.
 */
package com.pelnonia.android.ui.adapter

import androidx.databinding.ViewDataBinding
import com.pelnonia.android.R
import com.pelnonia.android.databinding.ItemCategoryBinding
import com.pelnonia.android.ui.adapter.holder.CategoryHolder
import com.pelnonia.android.view.BaseRecyclerAdapter
import com.pelnonia.repo.database.entity.CategoryEntity

class CategoryAdapter : BaseRecyclerAdapter<CategoryHolder,CategoryEntity>(mutableListOf()){

    override fun onCustomCreateViewHolder(view: ViewDataBinding): CategoryHolder {
        // The cast holds only while getLayoutResource returns a layout whose binding class is
        // ItemCategoryBinding.
        return CategoryHolder(view as ItemCategoryBinding)
    }

    override fun onCustomBindViewHolder(
        holder: CategoryHolder,
        model: CategoryEntity,
        position: Int
    ) {
    }

    override fun getLayoutResource(): Int {
        return R.layout.item_category
    }

    override fun isMainListenerDisable(): Boolean {
        return false
    }
}
