/*
 * Pinch zoom for a Fresco drawee. Every touch event goes to a ScaleGestureDetector, whose callback
 * multiplies the shared scale, clamps it to 1–4, stores the gesture focus and invalidates. onDraw
 * then scales the canvas around that focus, lets the drawee draw, and restores the canvas.
 */
package com.pelnonia.android.view.fresco

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import com.facebook.drawee.generic.GenericDraweeHierarchy
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder
import com.facebook.drawee.view.DraweeView

/**
 * A Fresco drawee the user zooms with two fingers (1x to 4x, around the fingers' focus).
 */
class ZoomableDraweeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    DraweeView<GenericDraweeHierarchy>(context, attrs) {

    private var scale = 1f
    private var focusX = 0f
    private var focusY = 0f

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // The clamp applies to the running product: at 3.5, a factor of 1.2 gives 4.2, which
            // is stored as 4.
            scale = (scale * detector.scaleFactor).coerceIn(1f, 4f)
            focusX = detector.focusX
            focusY = detector.focusY
            invalidate()
            return true
        }
    })

    init {
        hierarchy = GenericDraweeHierarchyBuilder(resources).build()
    }

    override fun onDraw(canvas: Canvas) {
        val saved = canvas.save()
        canvas.scale(scale, scale, focusX, focusY)
        super.onDraw(canvas)
        canvas.restoreToCount(saved)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val handled = scaleDetector.onTouchEvent(event)
        // Above 1x every event counts as consumed and the base view never sees it; at 1x the base
        // view answers first, then the detector's result.
        return scale > 1f || super.onTouchEvent(event) || handled
    }
}
