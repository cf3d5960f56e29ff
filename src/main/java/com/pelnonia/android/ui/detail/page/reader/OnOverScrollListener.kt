package com.pelnonia.android.ui.detail.page.reader

/**
 * Over-scroll events of the reader's list, by the edge dragged (TOP, LEFT, BOTTOM or RIGHT).
 */
interface OnOverScrollListener {

    fun onOverScrollStarted(direction: Int)

    fun onOverScrollFlying(direction: Int, distance: Int)

    fun onOverScrollFinished(direction: Int, distance: Int): Boolean

    fun onOverScrolled(direction: Int)

    companion object {
        const val TOP = 0
        const val LEFT = 1
        const val BOTTOM = 2
        const val RIGHT = 3
    }
}
