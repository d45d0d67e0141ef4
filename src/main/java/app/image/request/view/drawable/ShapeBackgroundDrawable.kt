/*
 * A background drawable that fills, and optionally strokes, a rounded or square rectangle,
 * switching to pressed colours while its state set contains state_pressed. Each bounds change is
 * copied into drawBounds, which the rounded drawing and the outline use, and in pill mode the
 * radius is recomputed there from the height. Colour fields are public and read on every draw;
 * changing them does not invalidate by itself, while setCornerRadius does.
 */
package app.image.request.view.drawable

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Point
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.StateSet
import imageAnalysis.common.util.DimensionUtils

/**
 * Background with a fill colour, an optional stroke and optional pressed-state colours.
 */
class ShapeBackgroundDrawable(context: Context?, fillColor: Int) : Drawable() {

    var strokeColor: Int = 0
    var pressedStrokeColor: Int = 0
    var pressedFillColor: Int = 0
    private val pressedStateSet =
            intArrayOf(android.R.attr.state_pressed)
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var pressed: Boolean = false
    private var cornerRadius: Float = 0.toFloat()
    var strokeWidth: Float = 0.toFloat()
    var fillColor: Int = fillColor
    var pill: Boolean = false
    private val drawBounds = RectF()
    val padding = Rect()
    val size = Point()

    init {
        strokeWidth = 1.0f
        // Without a context the radius falls back to 5 pixels; otherwise DimensionUtils converts 2
        // dp.
        cornerRadius = if (context != null) DimensionUtils.dp2px(context, 2) else 5.0f
        paint.style = Paint.Style.FILL
    }

    companion object {
        /**
         * Built without a context, so the 5-pixel default is replaced by the given radius at once.
         */
        fun create(fillColor: Int, radius: Float) : ShapeBackgroundDrawable {
            val result = ShapeBackgroundDrawable(null, fillColor)
            result.setCornerRadius(radius)
            return result
        }
    }



    override fun setAlpha(alpha: Int) {}

    override fun setColorFilter(colorFilter: ColorFilter?) {}

    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }

    override fun draw(canvas: Canvas) {
        var fillColor = fillColor
        // Pressed colours apply only when non-zero; 0 falls back to the normal colour.
        if (pressed && pressedFillColor != 0) {
            fillColor = pressedFillColor
        }
        paint.color = fillColor

        var strokeColor = strokeColor
        if (pressed && pressedStrokeColor != 0) {
            strokeColor = pressedStrokeColor
        }
        // Nothing is drawn when both fill and stroke are 0; with only the fill at 0 the fill pass
        // paints transparent.
        if (paint.color == 0 && strokeColor == 0) {
            return
        }

        val cornerRadius = this.cornerRadius
        val layoutRect = drawBounds
        // A radius of 1 or less draws the plain bounds rectangle instead of a rounded one.
        if (cornerRadius > 1.0f) {
            canvas.drawRoundRect(layoutRect, cornerRadius, cornerRadius, paint)
        } else {
            canvas.drawRect(bounds, paint)
        }

        if (strokeColor != 0) {
            // The stroke goes over the fill in the same shape; the style is restored so the next
            // draw's fill pass uses FILL again.
            val backupStyle = paint.style
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = strokeWidth
            paint.color = strokeColor
            if (cornerRadius > 1.0f) {
                canvas.drawRoundRect(layoutRect, cornerRadius, cornerRadius, paint)
            } else {
                canvas.drawRect(bounds, paint)
            }
            paint.style = backupStyle
        }
    }


    override fun getIntrinsicHeight(): Int {
        // Falls back to 35 pixels when size has no positive value.
        return if (size.y > 0) size.y else 35
    }

    override fun getIntrinsicWidth(): Int {
        return if (size.x > 0) size.x else 35
    }

    /**
     * The outline follows the same rounded or square shape as draw, fully opaque.
     */
    override fun getOutline(outline: Outline) {
        if (cornerRadius > 1.0f) {
            outline.setRoundRect(
                    drawBounds.left.toInt(), drawBounds.top.toInt(),
                    drawBounds.right.toInt(), drawBounds.bottom.toInt(),
                    cornerRadius)
        } else {
            outline.setRect(bounds)
        }
        outline.alpha = 1.0f
    }

    override fun getPadding(padding: Rect): Boolean {
        // Own padding is used only when all four sides are non-zero; otherwise the superclass
        // decides.
        if (this.padding.left != 0 && this.padding.top != 0
                && this.padding.right != 0 && this.padding.bottom != 0) {
            padding.set(this.padding)
            return true
        }
        return super.getPadding(padding)
    }

    override fun isStateful(): Boolean {
        // Statefulness hinges on pressedFillColor alone, matching the guard in onStateChange.
        return pressedFillColor != 0 || super.isStateful()
    }

    fun setCornerRadius(radius: Float) {
        // Invalidates only on a real change, so repeated pill updates with the same height cause
        // no redraw.
        if (cornerRadius != radius) {
            cornerRadius = radius
            invalidateSelf()
        }
    }

    override fun onBoundsChange(bounds: Rect?) {
        super.onBoundsChange(bounds)

        if (bounds != null) {
            drawBounds.set(bounds)
        }

        if (pill) {
            // Half the height gives round ends, e.g. bounds 40 pixels high get radius 20.
            setCornerRadius(drawBounds.height() / 2)
        }
    }


    override fun onStateChange(state: IntArray?): Boolean {
        if (state == null || pressedFillColor == 0) {
            return false
        }

        val wasPressed = pressed
        // True when state contains state_pressed; returning true on a change lets the owner redraw
        // with the other colours.
        pressed = StateSet.stateSetMatches(pressedStateSet, state)
        return if (wasPressed != pressed) {
            true
        } else super.onStateChange(state)
    }

}
