/*
 * Spins an arc by having onDraw itself advance the start angle and post the next animation frame
 * while the view is shown.
 */
package com.mc.cpyr.module_photo.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/** The photo result screens' loading indicator: an arc that turns while the view is shown. */
class RotateLoading @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        color = 0xFF3D8BFF.toInt()
    }
    private val bounds = RectF()
    private var angle = 0f

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // A tenth of the shorter side, e.g. 6 px on a 100x60 view; the arc's box is inset by it so
        // the stroke stays inside the view.
        paint.strokeWidth = minOf(width, height) / 10f
        val inset = paint.strokeWidth
        bounds.set(inset, inset, width - inset, height - inset)
        canvas.drawArc(bounds, angle, 270f, false, paint)
        // Once hidden, no frame is posted and the arc stays still until the next redraw.
        if (isShown) {
            angle = (angle + 10f) % 360f
            postInvalidateOnAnimation()
        }
    }
}
