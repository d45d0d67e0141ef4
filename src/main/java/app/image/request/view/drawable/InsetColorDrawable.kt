/*
 * A drawable that fills its bounds with one solid colour, shrunk on each side by the public inset
 * fields, and reports the fixed intrinsic size given at construction. Nothing is drawn until
 * setSolidColor sets a non-zero colour, and alpha and colour filters are ignored.
 */
package app.image.request.view.drawable

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable

class InsetColorDrawable : Drawable {
    private var intrinsicWidth = 0
    private var intrinsicHeight = 0
    public var rightInset = 0
    public var bottomInset = 0
    public var topInset = 0
    public var leftInset = 0
    private var solidColor = 0
    private val drawRect: Rect by lazy {
        Rect()
    }
    private val fillPaint: Paint by lazy {
        Paint()
    }

    /**
     * One size gives a square, e.g. 24 reports 24 by 24.
     */
    constructor(size: Int) : this(size, size)

    constructor(width: Int, height: Int) {
        intrinsicWidth = width
        intrinsicHeight = height
    }

    override fun draw(canvas: Canvas) {
        // A colour of 0 counts as unset, so draw does nothing. Example: bounds 0,0,100,50 with
        // leftInset 10 and bottomInset 5 fill the rectangle 10,0,100,45.
        if (solidColor != 0) {
            fillPaint.color = solidColor
            drawRect.set(bounds)
            drawRect.left += leftInset
            drawRect.top += topInset
            drawRect.right -= rightInset
            drawRect.bottom -= bottomInset
            canvas.drawRect(drawRect, fillPaint)
        }
    }

    override fun setAlpha(alpha: Int) {}

    override fun setColorFilter(colorFilter: ColorFilter?) {}

    override fun getOpacity(): Int = PixelFormat.TRANSPARENT

    override fun getIntrinsicHeight(): Int = intrinsicHeight

    override fun getIntrinsicWidth(): Int = intrinsicWidth

    fun setSolidColor(color: Int) {
        this.solidColor = color
    }
}
