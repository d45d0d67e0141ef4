package app.widget.progress.view.spinner.style

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.os.SystemClock

/** The progress dialog's spinner: an arc that turns once a second while it runs. */
class SpinnerDrawable : Drawable(), Animatable {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 6f
        color = Color.parseColor("#FF1976D2")
    }
    private var startTime = 0L
    private var running = false

    override fun draw(canvas: Canvas) {
        val b = bounds
        val inset = paint.strokeWidth
        val angle = if (running) (SystemClock.uptimeMillis() - startTime) % 1000 * 0.36f else 0f
        canvas.drawArc(RectF(b.left + inset, b.top + inset, b.right - inset, b.bottom - inset), angle, 270f, false, paint)
        if (running) invalidateSelf()
    }

    override fun start() {
        startTime = SystemClock.uptimeMillis()
        running = true
        invalidateSelf()
    }

    override fun stop() {
        running = false
    }

    override fun isRunning(): Boolean = running

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
