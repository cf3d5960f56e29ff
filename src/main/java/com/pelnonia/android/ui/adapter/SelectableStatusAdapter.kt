/*
 * Shows StatusEntity rows as selectable items using SelectableStatusHolder. It holds its own
 * maximum selection count, which starts at 1 and is exposed through the overridden getter and
 * setter.
 */
package com.pelnonia.android.ui.adapter

import androidx.databinding.ViewDataBinding

import com.pelnonia.android.R
import com.pelnonia.android.databinding.ItemSelectableStatusBinding
import com.pelnonia.android.ui.adapter.holder.SelectableStatusHolder
import com.pelnonia.android.view.BaseRecyclerAdapter
import com.pelnonia.repo.database.entity.StatusEntity

class SelectableStatusAdapter : BaseRecyclerAdapter<SelectableStatusHolder, StatusEntity>(arrayListOf()) {
    /**
     * Starts as a single choice; setSelectableCount overwrites it with any value, zero or negative
     * included.
     */
    private var selectableCount: Int = 1

    override fun getLayoutResource(): Int {
        return R.layout.item_selectable_status
    }

    override fun isMainListenerDisable(): Boolean {
        return false
    }

    override fun isSelectable(): Boolean {
        return true
    }

    override fun onCustomCreateViewHolder(view: ViewDataBinding): SelectableStatusHolder {
        // The cast holds only while item_selectable_status inflates to
        // ItemSelectableStatusBinding, otherwise it throws ClassCastException.
        return SelectableStatusHolder(view as ItemSelectableStatusBinding)
    }

    override fun onCustomBindViewHolder(holder: SelectableStatusHolder, model: StatusEntity?, position: Int) {
    }

    override fun getSelectableCount(): Int {
        return selectableCount
    }

    override fun setSelectableCount(selectableCount: Int) {
        this.selectableCount = selectableCount
    }
}
