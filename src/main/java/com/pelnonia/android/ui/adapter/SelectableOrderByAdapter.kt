/*
 * Shows plain String options as selectable rows using SelectableOrderByHolder. It keeps only a
 * maximum selection count, starting at 1, and leaves any minimum to the base adapter.
 */
package com.pelnonia.android.ui.adapter

import androidx.databinding.ViewDataBinding

import com.pelnonia.android.R
import com.pelnonia.android.databinding.ItemSelectableOrderByBinding
import com.pelnonia.android.ui.adapter.holder.SelectableOrderByHolder
import com.pelnonia.android.view.BaseRecyclerAdapter

class SelectableOrderByAdapter : BaseRecyclerAdapter<SelectableOrderByHolder, String>(arrayListOf()) {
    /**
     * Defaults to a single selection; the setter stores any value without a range check.
     */
    private var selectableCount: Int = 1

    override fun getLayoutResource(): Int {
        return R.layout.item_selectable_order_by
    }

    override fun isMainListenerDisable(): Boolean {
        return false
    }

    override fun isSelectable(): Boolean {
        return true
    }

    override fun onCustomCreateViewHolder(view: ViewDataBinding): SelectableOrderByHolder {
        return SelectableOrderByHolder(view as ItemSelectableOrderByBinding)
    }

    /**
     * Nothing is bound per position beyond the base adapter's work, and a null model passes
     * through unused.
     */
    override fun onCustomBindViewHolder(holder: SelectableOrderByHolder, model: String?, position: Int) {
    }

    override fun getSelectableCount(): Int {
        return selectableCount
    }

    override fun setSelectableCount(selectableCount: Int) {
        this.selectableCount = selectableCount
    }
}
