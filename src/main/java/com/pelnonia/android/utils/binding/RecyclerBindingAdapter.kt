/*
 * Binding adapters that attach item decorations to a RecyclerView. They add a vertical divider
 * when it is enabled, or a spacing decoration sized by the bound Int.
 */
package com.pelnonia.android.utils.binding

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.pelnonia.android.view.GridSpaceItemDecoration
import com.pelnonia.android.view.HorizontalSpaceItemDecoration

@BindingAdapter("dividerEnabled")
fun addDividerDrawable(recyclerView: RecyclerView, isDividerEnabled: Boolean?) {
    // Null and false both return early, so the divider is added only for an explicit true.
    if (isDividerEnabled != true) return
    recyclerView.addItemDecoration(
        DividerItemDecoration(
            recyclerView.context,
            DividerItemDecoration.VERTICAL
        )
    )
}

@BindingAdapter("horizontalItemSpace")
fun addHorizontalSpace(recyclerView: RecyclerView, verticalSpace: Int) {
    // Each call adds another decoration without removing earlier ones, so rebinding the same view
    // stacks spacing.
    recyclerView.addItemDecoration(
        HorizontalSpaceItemDecoration(verticalSpace)
    )
}

@BindingAdapter("gridItemSpace")
fun addGridItemSpace(recyclerView: RecyclerView, verticalSpace: Int) {
    recyclerView.addItemDecoration(
        GridSpaceItemDecoration(verticalSpace)
    )
}
