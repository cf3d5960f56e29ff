/*
 * ViewPager whose touch and key paging pass through only when a flag is set; the flag starts
 * false, so swiping stays off until setSwipeEnabled(true). setCurrentItem without a smooth flag
 * uses a stored setting, also false by default.
 */
package com.pelnonia.android.view

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

/**
 * Wraper class for viewpager. This
 * class disables swiper property
 *
 */

class NoSwiperViewPager : ViewPager {

    private var enabledThis: Boolean = false
    private var smoothScrollEnabled: Boolean = false

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * Returning false here and on interception means the pager neither consumes nor steals
     * touches, so children and parents still receive them.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean = if (this.enabledThis) {
        super.onTouchEvent(event)
    } else {
        false
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean =
        if (this.enabledThis) {
            super.onInterceptTouchEvent(event)
        } else {
            false
        }

    /**
     * Gating this also stops keyboard paging, not only swipes.
     */
    override fun executeKeyEvent(event: KeyEvent): Boolean =
        if (this.enabledThis) {
            super.executeKeyEvent(event)
        } else {
            false
        }

    fun setSwipeEnabled(enabled: Boolean) {
        this.enabledThis = enabled
    }

    fun setSmoothScrollEnabled(smoothScrollEnabled: Boolean) {
        this.smoothScrollEnabled = smoothScrollEnabled
    }

    /**
     * An explicit smooth flag passes straight through and ignores smoothScrollEnabled.
     */
    override fun setCurrentItem(item: Int, smoothScroll: Boolean) {
        super.setCurrentItem(item, smoothScroll)
    }

    /**
     * With smoothScrollEnabled left false, setCurrentItem(2) jumps to page 2 without animation.
     */
    override fun setCurrentItem(item: Int) {
        super.setCurrentItem(item, this.smoothScrollEnabled)
    }
}
