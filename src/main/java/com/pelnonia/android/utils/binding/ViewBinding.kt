/*
 * Binding adapters for RecyclerView and TextView. They push a list into a BaseRecyclerAdapter, set
 * the item view cache size, set a background resource and render a rating as five stars. The
 * rating path builds a five-star string with intToStar and addStr, then colors a leading run of
 * those stars yellow. Each adapter ignores a null value, except setRate, which shows placeholder
 * text instead.
 */
package com.pelnonia.android.utils.binding

import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pelnonia.android.R
import com.pelnonia.android.view.BaseRecyclerAdapter
import kotlin.math.roundToInt

/**
 * Simple View ItemViewBinding
 * */

object ViewBinding {
    @JvmStatic
    @BindingAdapter(value = ["bind:load_adapter"], requireAll = false)
    fun <T> setAdapterData(view: RecyclerView, data: List<T>?) {
        // Acts only when the attached adapter is a BaseRecyclerAdapter and data is non-null;
        // otherwise the call does nothing. The cast to element type T is unchecked.
        if (view.adapter is BaseRecyclerAdapter<*, *> && data != null) {
            val adapter: BaseRecyclerAdapter<*, T> =
                view.adapter as BaseRecyclerAdapter<*, T>
            adapter.setAllData(data)
            // Refreshes every row after the data is replaced, rather than animating per-item
            // changes.
            adapter.notifyDataSetChanged()
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["lazy_count_adapter"], requireAll = false)
    fun <T> setRecyclerLazyCount(view: RecyclerView, lazyCount: Int?) {
        // A null count leaves the current cache size unchanged.
        lazyCount?.apply {
            view.setItemViewCacheSize(this)
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["bind:load_background"], requireAll = false)
    fun <T> setColor(view: TextView, backgroundResource: Int?) {
        if (backgroundResource != null) {
            view.setBackgroundResource(backgroundResource)
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["bind:load_rate"], requireAll = false)
    fun <T> setRate(view: TextView, totalRate: Double?) {
        if (totalRate != null) {
            val sb = SpannableString(intToStar(5))
            // Colors characters 0 until totalRate.toInt(), kept within 0..5; for 3.7 that is 3, so the
            // first three of five stars turn yellow.
            sb.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        view.context,
                        R.color.yellowA700
                    )
                ),
                0,
                totalRate.toInt().coerceIn(0, 5),
                0
            )
            view.text = sb
        } else {
            // Shown when no rating is bound.
            view.text = "???"
        }
    }

    private fun intToStar(starCount: Int): CharSequence {
        var star = ""
        // Converting an Int to Double and rounding it gives back the same value. For 5 the loop
        // runs five times and yields five stars, and a count below 1 gives an empty string.
        val count = starCount.toDouble().roundToInt()
        if (1 <= count) for (i in 1..count) {
            star = addStr(star, "★", "")
        }
        return star
    }


    /**
     * Joins two strings with the separator only when both are non-empty; for "★" and "★" with ""
     * it yields "★★".
     */
    private fun addStr(baseString: String, newValue: String, seperetor: String): String {
        var baseString = baseString
        if (baseString.isNotEmpty() && (newValue.isNotEmpty()))
            baseString += seperetor
        return baseString + newValue
    }
}
