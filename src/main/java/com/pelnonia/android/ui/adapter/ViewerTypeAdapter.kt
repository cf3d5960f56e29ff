/*
 * Lists ViewerType options as selectable rows using ViewerTypeHolder. These are the same values
 * that PageAdapter.setViewType maps to an image provider. It stores a maximum and a minimum
 * selection count, both 1 by default, and exposes them through overridden getters and setters.
 */
package com.pelnonia.android.ui.adapter

import androidx.databinding.ViewDataBinding

import com.pelnonia.android.R
import com.pelnonia.android.databinding.ItemViewerTypeBinding
import com.pelnonia.android.ui.adapter.holder.ViewerTypeHolder
import com.pelnonia.android.view.BaseRecyclerAdapter
import com.pelnonia.repo.data.model.ViewerType

class ViewerTypeAdapter : BaseRecyclerAdapter<ViewerTypeHolder, ViewerType>(arrayListOf()) {
    private var selectableCount: Int = 1
    /**
     * Lower limit on selected rows; setMinSelectableCount accepts any value, even one above
     * selectableCount.
     */
    private var minSelectableCount: Int = 1

    override fun getLayoutResource(): Int {
        return R.layout.item_viewer_type
    }

    override fun isMainListenerDisable(): Boolean {
        return false
    }

    override fun isSelectable(): Boolean {
        return true
    }

    override fun onCustomCreateViewHolder(view: ViewDataBinding): ViewerTypeHolder {
        // The cast holds only while item_viewer_type inflates to ItemViewerTypeBinding, otherwise
        // it throws ClassCastException.
        return ViewerTypeHolder(view as ItemViewerTypeBinding)
    }

    override fun onCustomBindViewHolder(holder: ViewerTypeHolder, model: ViewerType?, position: Int) {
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
