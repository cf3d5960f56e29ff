/*
 * Each prepare call replaces the RecyclerView's layout manager, built from the view's own context.
 * The snap variants set a linear manager first and then attach a PagerSnapHelper.
 */
package com.pelnonia.android.utils.helpers

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager

/**
 * Gives a RecyclerView its layout manager.
 */
object UtilsRecyclerView {

    /**
     * Grid lists show three columns.
     */
    private const val GRID_SPAN_COUNT = 3

    fun prepareVerticalManRecycler(recyclerView: RecyclerView) {
        // false keeps the item order unreversed, with the first item at the top.
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.VERTICAL, false)
    }

    fun prepareHorizontalManRecycler(recyclerView: RecyclerView) {
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.HORIZONTAL, false)
    }

    fun prepareGridManRecycler(recyclerView: RecyclerView) {
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, GRID_SPAN_COUNT)
    }

    /**
     * Items flow in rows and wrap onto the next row, as chips do.
     */
    fun prepareFlexboxManRecycler(recyclerView: RecyclerView) {
        recyclerView.layoutManager = FlexboxLayoutManager(recyclerView.context, FlexDirection.ROW, FlexWrap.WRAP)
    }

    /**
     * A vertical list that stops on one whole item after each fling.
     */
    fun preparSnapVerticalManRecycler(recyclerView: RecyclerView) {
        prepareVerticalManRecycler(recyclerView)
        // attachToRecyclerView throws if the view already has a fling listener from another snap
        // helper, so each view should get a snap variant only once.
        PagerSnapHelper().attachToRecyclerView(recyclerView)
    }

    fun preparSnapHorizontalManRecycler(recyclerView: RecyclerView) {
        prepareHorizontalManRecycler(recyclerView)
        PagerSnapHelper().attachToRecyclerView(recyclerView)
    }
}
