/*
 * Keeps its own cumulative scale and matrix and applies each pinch step to the image matrix.
 */
package com.pelnonia.android.view

import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/**
 * An ImageView the user zooms with two fingers (1x to 4x, around the fingers' focus).
 */
class TouchImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    private var scale = 1f
    private val zoom = Matrix()

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // Trace: at 3.5x, a 1.5 step would reach 5.25 and is capped at 4, so factor is 4 / 3.5
            // and scale lands exactly on 4.
            val factor = (scale * detector.scaleFactor).coerceIn(1f, 4f) / scale
            scale *= factor
            zoom.postScale(factor, factor, detector.focusX, detector.focusY)
            imageMatrix = zoom
            return true
        }
    })

    init {
        // imageMatrix only takes effect with the MATRIX scale type.
        scaleType = ScaleType.MATRIX
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        // Consuming ACTION_DOWN keeps the gesture's later events coming, and while zoomed the view
        // keeps every event.
        return scale > 1f || super.onTouchEvent(event) || event.actionMasked == MotionEvent.ACTION_DOWN
    }
}
