/*
 * A CardView that clips its drawing to a rounded rectangle with a separate radius for each corner.
 * The four radii are read once from styled attributes at construction and default to 0. Each
 * onDraw rebuilds the single reused Path from the current drawing rect and clips the canvas before
 * CardView draws. When all radii are 0, the clip is a plain rectangle.
 */
package com.mc.cpyr.molule_change_background.view.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import androidx.cardview.widget.CardView
import app.modules.res.changebg.Logger3

class RadiusCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    private val path: Path
    private val topLeftRadius: Float
    private val topRightRadius: Float
    private val bottomLeftRadius: Float
    private val bottomRightRadius: Float

    init {
        path = Path()
        val typedArray = context.obtainStyledAttributes(attrs, Logger3.RadiusCardView)
        topLeftRadius =
            typedArray.getDimension(Logger3.RadiusCardView_topLeftRadius, 0f)
        topRightRadius =
            typedArray.getDimension(Logger3.RadiusCardView_topRightRadius, 0f)
        bottomLeftRadius =
            typedArray.getDimension(Logger3.RadiusCardView_bottomLeftRadius, 0f)
        bottomRightRadius =
            typedArray.getDimension(Logger3.RadiusCardView_bottomRightRadius, 0f)
        typedArray.recycle()
    }


     /**
      * A new RectF is built on every read. It comes from getDrawingRect, which includes the scroll
      * offset, so the clip lines up with the canvas's scrolled coordinates.
      */
     val rectF: RectF
        get() {
            val rect = Rect()
            getDrawingRect(rect)
            return RectF(rect)
        }

    override fun onDraw(canvas: Canvas) {
        // 裁剪过程
        val copyRectF = rectF
        // addRoundRect takes x/y radius pairs clockwise from top-left. That is why bottom-right
        // comes before bottom-left here.
        val radiusArray =
            floatArrayOf(topLeftRadius, topLeftRadius, topRightRadius, topRightRadius, bottomRightRadius, bottomRightRadius, bottomLeftRadius, bottomLeftRadius)
        // The path is a field reused across draws. Without the reset, each frame's round rect
        // would add onto the previous ones.
        path.reset()
        path.addRoundRect(copyRectF, radiusArray, Path.Direction.CW)
        // The clip is set before super.onDraw, so what the superclass paints in this call is
        // bounded by the rounded path.
        canvas.clipPath(path)
        super.onDraw(canvas)
    }
}
