/*
 * Shows FlipType choices as a list whose items are always selectable. The selection limits are
 * held in two fields behind the overridden getters and setters of the base adapter. Both limits
 * start at 1, and rows get no extra per-item binding.
 */
package com.pelnonia.android.ui.adapter

import androidx.databinding.ViewDataBinding
import com.pelnonia.android.R
import com.pelnonia.android.databinding.ItemFlipTypeBinding
import com.pelnonia.android.ui.adapter.holder.FlipTypeHolder
import com.pelnonia.android.view.BaseRecyclerAdapter
import com.pelnonia.repo.data.model.FlipType

class FlipTypeAdapter : BaseRecyclerAdapter<FlipTypeHolder,FlipType>(mutableListOf()){

    /**
     * Read and replaced only through get/setSelectableCount; starts at 1.
     */
    private var selectableCount = 1
    /**
     * Read and replaced only through get/setMinSelectableCount; starts at 1.
     */
    private var minSelectableCount = 1

    override fun onCustomBindViewHolder(
        holder: FlipTypeHolder,
        model: FlipType,
        position: Int
    ) {
    }

    override fun onCustomCreateViewHolder(view: ViewDataBinding): FlipTypeHolder {
        return FlipTypeHolder(view as ItemFlipTypeBinding)
    }

    override fun getSelectableCount(): Int {
        return this.selectableCount
    }

    override fun setSelectableCount(selectableCount: Int) {
        this.selectableCount = selectableCount
    }

    override fun getMinSelectableCount(): Int {
        return this.minSelectableCount
    }

    override fun setMinSelectableCount(minSelectableCount: Int) {
        this.minSelectableCount = minSelectableCount
    }

    override fun getLayoutResource(): Int {
        return R.layout.item_flip_type
    }

    override fun isMainListenerDisable(): Boolean {
        return false
    }

    /**
     * Always true, unlike ChapterAdapter, where selection depends on a toggle.
     */
    override fun isSelectable(): Boolean {
        return true
    }
}
