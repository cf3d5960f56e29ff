package com.pelnonia.android.view

import android.view.View

interface AdapterListener {

    /**
     * Called when an item is clicked
     *
     */
    fun onItemClick(view: View, position: Int)
}
