/*
 * Lists ReadDirectionType choices as selectable rows using ReadDirectionHolder. It keeps its own
 * maximum and minimum selection counts and exposes them through overridden getters and setters.
 * Both counts start at 1, and the setters store any value unchanged, with no check that the
 * minimum stays at or below the maximum.
 */
package com.pelnonia.android.ui.adapter

import androidx.databinding.ViewDataBinding

import com.pelnonia.android.R
import com.pelnonia.android.databinding.ItemReadDirectionBinding
import com.pelnonia.android.ui.adapter.holder.ReadDirectionHolder
import com.pelnonia.android.view.BaseRecyclerAdapter
import com.pelnonia.repo.data.model.ReadDirectionType

class ReadDirectionAdapter : BaseRecyclerAdapter<ReadDirectionHolder, ReadDirectionType>(arrayListOf()) {
    /**
     * Upper limit on rows selected at once; the default of 1 allows a single choice.
     */
    private var selectableCount: Int = 1
    private var minSelectableCount: Int = 1

    override fun getLayoutResource(): Int {
        return R.layout.item_read_direction
    }

    override fun isMainListenerDisable(): Boolean {
        return false
    }

    override fun isSelectable(): Boolean {
        return true
    }

    override fun onCustomCreateViewHolder(view: ViewDataBinding): ReadDirectionHolder {
        return ReadDirectionHolder(view as ItemReadDirectionBinding)
    }

    /**
     * Nothing is bound per position here beyond what the base adapter does.
     */
    override fun onCustomBindViewHolder(holder: ReadDirectionHolder, model: ReadDirectionType?, position: Int) {
    }

    override fun getSelectableCount(): Int {
        return selectableCount
    }

    override fun setSelectableCount(selectableCount: Int) {
        this.selectableCount = selectableCount
    }

    override fun getMinSelectableCount(): Int {
        return minSelectableCount
    }

    override fun setMinSelectableCount(minSelectableCount: Int) {
        this.minSelectableCount = minSelectableCount
    }
}
