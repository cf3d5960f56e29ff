/*
 * Shows CategoryEntity rows as selectable items using SelectableCategoryHolder. It overrides no
 * selection count, so any limit comes from the base adapter.
 */
package com.pelnonia.android.ui.adapter

import androidx.databinding.ViewDataBinding

import com.pelnonia.android.R
import com.pelnonia.android.databinding.ItemSelectableCategoryBinding
import com.pelnonia.android.ui.adapter.holder.SelectableCategoryHolder
import com.pelnonia.android.view.BaseRecyclerAdapter
import com.pelnonia.repo.database.entity.CategoryEntity

class SelectableCategoryAdapter : BaseRecyclerAdapter<SelectableCategoryHolder, CategoryEntity>(arrayListOf()) {

    override fun getLayoutResource(): Int {
        return R.layout.item_selectable_category
    }

    override fun isMainListenerDisable(): Boolean {
        return false
    }

    override fun isSelectable(): Boolean {
        return true
    }

    override fun onCustomCreateViewHolder(view: ViewDataBinding): SelectableCategoryHolder {
        // The cast holds only while item_selectable_category inflates to
        // ItemSelectableCategoryBinding; any other layout fails here with ClassCastException.
        return SelectableCategoryHolder(view as ItemSelectableCategoryBinding)
    }

    override fun onCustomBindViewHolder(holder: SelectableCategoryHolder, model: CategoryEntity?, position: Int) {
    }
}
