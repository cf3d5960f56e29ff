/*
 * Shows a hint when the user drags past either end of a chapter list, and switches to the previous
 * or next chapter once the drag goes far enough. An overscroll bounce decorator on the
 * RecyclerView reports drag states and offsets to this class. The class also registers itself as
 * the OnOverScrollListener, so those reports come back into its own start, flying, finished and
 * overscrolled handlers. Those handlers fade the hint frame in and place its arrow, then hide the
 * frame or load the adjacent chapter. viewModel must be set and initOverScroll called before any
 * drag, because the handlers read the view model and events only arrive once a decorator is
 * attached.
 */
package com.pelnonia.android.view

import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.pelnonia.android.R
import com.pelnonia.android.ui.detail.page.PageViewModel
import com.pelnonia.android.ui.detail.page.reader.OnOverScrollListener
import com.pelnonia.android.ui.detail.page.reader.overscroll.HorizontalOverScrollBounceEffectDecorator
import com.pelnonia.android.ui.detail.page.reader.overscroll.IOverScrollDecor
import com.pelnonia.android.ui.detail.page.reader.overscroll.IOverScrollStateListener
import com.pelnonia.android.ui.detail.page.reader.overscroll.IOverScrollUpdateListener
import com.pelnonia.android.ui.detail.page.reader.overscroll.RecyclerViewOverScrollDecorAdapter
import com.pelnonia.android.ui.detail.page.reader.overscroll.VerticalOverScrollBounceEffectDecorator
import com.pelnonia.repo.data.model.ReadDirectionType
import com.pelnonia.repo.extension.isReversed

class RecyclerviewOverScrollWraper(
    private val recyclerView: RecyclerView,
    private val overscrollFrame: FrameLayout,
    private val overscrollArrow: ImageView,
    private val overscrollTitle: TextView
) :
    OnOverScrollListener, IOverScrollUpdateListener, IOverScrollStateListener {
    /**
     * Must be assigned before the first drag reaches the edge, since the start and overscrolled
     * handlers read it unguarded.
     */
    lateinit var viewModel: PageViewModel
    private val OVERSCROLL_THRESHOLD = 80f // at or above this offset the reader switches chapter
    private var overScrollDecor: IOverScrollDecor? = null
    /**
     * Last offset reported by onOverScrollUpdate; it is reset at each drag start and compared with
     * the threshold when the bounce back begins.
     */
    private var overScrollFactor = 0f
    /**
     * One of the OnOverScrollListener edge constants, set at drag start and reused by the update
     * and finish callbacks.
     */
    private var overScrollDirection = 0
    private var overScrollListener: OnOverScrollListener? = null

    // states: 0 = idle, 1 = drag start side, 2 = drag end side, 3 = bounce back
    override fun onOverScrollStateChange(decor: IOverScrollDecor?, oldState: Int, newState: Int) {
        when (newState) {
            0 ->
                overScrollListener?.onOverScrollFinished(overScrollDirection, 0)
            1 -> {
                overScrollFactor = 0f
                overScrollDirection = if (isVertical) OnOverScrollListener.TOP
                else OnOverScrollListener.LEFT
                overScrollListener?.onOverScrollStarted(overScrollDirection)
            }
            2 -> {
                overScrollFactor = 0f
                overScrollDirection = if (isVertical) OnOverScrollListener.BOTTOM
                else OnOverScrollListener.RIGHT
                overScrollListener?.onOverScrollStarted(overScrollDirection)
            }
            // The chapter decision is only made when the bounce follows a drag. For example, a
            // release at offset -60 gives 60 < 80 and just hides the frame, while a release at 100
            // triggers the chapter switch. The listener stays null until initOverScroll runs.
            3 -> if (oldState == 1 || oldState == 2) if (overScrollListener != null) {
                if (Math.abs(overScrollFactor) < OVERSCROLL_THRESHOLD) {
                    overScrollListener!!.onOverScrollFinished(overScrollDirection, 0)
                } else {
                    overScrollListener!!.onOverScrolled(overScrollDirection)
                }
            }
        }
    }

    override fun onOverScrollUpdate(decor: IOverScrollDecor?, state: Int, offset: Float) {
        overScrollFactor = offset
        if (overScrollListener != null) {
            // The offset is truncated before taking its magnitude, so -12.7 arrives as 12.
            overScrollListener!!.onOverScrollFlying(overScrollDirection, Math.abs(offset.toInt()))
        }
    }

    override fun onOverScrollFlying(direction: Int, distance: Int) {
        // Alpha grows linearly with drag distance: a distance of 25 gives 0.5 and a distance of 50
        // gives 1.
        overscrollFrame.alpha = Math.abs(distance / 50f)
    }

    override fun onOverScrollFinished(direction: Int, distance: Int): Boolean {
        overscrollFrame.visibility = View.GONE
        return true
    }

    override fun onOverScrollStarted(direction: Int) {
        // The raw edge decides where the arrow goes, while the mapped value (-1 or +1) decides
        // which chapter the title names.
        var realDirection = getRealDirection(direction)
        if (realDirection == -1) {
            //prev chapter
            if (viewModel.getActiveChapterIndex() <= 0) {
                return
            }
            val prevChapter = viewModel.findPrevChapter()
            if (prevChapter != null) {
                overscrollTitle.text = getString(R.string.prev_chapter, prevChapter.displayName)
            }
        } else { //next chapter
            // With 5 chapters, index 4 returns here. An empty list gives size - 1 = -1, so it also
            // returns.
            if (viewModel.getActiveChapterIndex() >= viewModel.chapterList.size - 1) {
                return
            }
            val nextChapter = viewModel.findNextChapter()
            if (nextChapter != null)
                overscrollTitle.text = getString(R.string.next_chapter, nextChapter.displayName)
        }
        // Starting from transparent lets onOverScrollFlying fade the frame in as the drag grows.
        overscrollFrame.alpha = 0f
        overscrollFrame.visibility = View.VISIBLE
        //set overscroll warning text position and arrow.
        val layoutParams = overscrollTitle.layoutParams as FrameLayout.LayoutParams
        val layoutParams2 = overscrollArrow.layoutParams as FrameLayout.LayoutParams
        if (direction == OnOverScrollListener.TOP) {
            layoutParams.gravity = Gravity.CENTER
            layoutParams2.gravity = Gravity.CENTER_HORIZONTAL or Gravity.TOP
            overscrollArrow.rotation = -90f
        } else if (direction == OnOverScrollListener.LEFT) {
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL or Gravity.TOP
            layoutParams2.gravity = Gravity.START or Gravity.CENTER_VERTICAL
            overscrollArrow.rotation = -180f
        } else if (direction == OnOverScrollListener.BOTTOM) {
            layoutParams.gravity = Gravity.CENTER
            layoutParams2.gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
            overscrollArrow.rotation = 90f
        } else if (direction == OnOverScrollListener.RIGHT) {
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL or Gravity.TOP
            layoutParams2.gravity = Gravity.END or Gravity.CENTER_VERTICAL
            overscrollArrow.rotation = 0f
        }
    }

    override fun onOverScrolled(direction: Int) {
        // Acts as the boundary guard set up by onOverScrollStarted.
        if (overscrollFrame.visibility != View.VISIBLE) return
        // Any exception thrown in this block is caught and dropped, leaving the frame hidden.
        try {
            overscrollFrame.visibility = View.GONE
            var realDirection = getRealDirection(direction)
            val entity = viewModel.chapterList[viewModel.getActiveChapterIndex() + realDirection]

            //reset scroll position, then reload with the new chapter
            moveScroll(0)
            viewModel.reloadScreenViaNewChapter(entity)
        } catch (e: Exception) {
        }
    }

    fun getOVERSCROLL_THRESHOLD(): Float {
        return OVERSCROLL_THRESHOLD
    }

    fun initOverScroll(readDirection: ReadDirectionType) {
        overScrollListener = this
        // Detaching the old decorator first means that calling this again, for example after the
        // read direction changes, keeps only one decorator on the RecyclerView.
        if (overScrollDecor != null) overScrollDecor!!.detach()
        // Top-to-bottom reading gets vertical bounce; every other read direction gets horizontal
        // bounce.
        overScrollDecor = if (readDirection == ReadDirectionType.TOP_TO_BOTTOM) {
            VerticalOverScrollBounceEffectDecorator(
                RecyclerViewOverScrollDecorAdapter(
                    recyclerView
                )
            )
        } else {
            HorizontalOverScrollBounceEffectDecorator(
                RecyclerViewOverScrollDecorAdapter(
                    recyclerView
                )
            )
        }
        overScrollDecor!!.setOverScrollUpdateListener(this)
        overScrollDecor!!.setOverScrollStateListener(this)
    }

    private val isVertical: Boolean
        private get() {
            val layoutManager = recyclerView.layoutManager
            // A null or non-linear layout manager counts as horizontal, which picks the LEFT and
            // RIGHT edge constants.
            if (layoutManager is LinearLayoutManager) {
                if (layoutManager.orientation == RecyclerView.VERTICAL) {
                    return true
                }
            }
            return false
        }

    private fun moveScroll(index: Int) {
        val layoutManager: RecyclerView.LayoutManager? = recyclerView.layoutManager
        // Does nothing when no layout manager is set.
        layoutManager?.scrollToPosition(index)
    }

    // -1 means previous chapter, +1 means next chapter
    private fun getRealDirection(direction: Int): Int {
        // The top or left edge means the previous chapter unless reading is horizontal and
        // reversed, or the read direction is null. The bottom or right edge means the next
        // chapter, except in a reversed horizontal direction, where it means the previous one.
        if (direction == OnOverScrollListener.TOP || direction == OnOverScrollListener.LEFT) {
            if (viewModel.readDirectionLD.value == ReadDirectionType.TOP_TO_BOTTOM) return -1
            else if (viewModel.readDirectionLD.value?.isReversed() != true) return -1
        } else {
            if (viewModel.readDirectionLD.value != ReadDirectionType.TOP_TO_BOTTOM
                && viewModel.readDirectionLD.value?.isReversed() == true) return -1
        }
        return +1
    }

    private fun getString(stringId: Int, stringArg: String): String {
        return recyclerView.context.getString(stringId, stringArg)
    }
}
