package com.pelnonia.android.utils.download

import android.content.Context
import android.util.TypedValue

object LayoutUtils {

    /**
     * The colour the context's theme gives the attribute attr.
     */
    fun getAttrColor(context: Context, attr: Int): Int {
        val value = TypedValue()
        context.theme.resolveAttribute(attr, value, true)
        return value.data
    }
}
