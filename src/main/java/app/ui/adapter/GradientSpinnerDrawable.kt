/*
 * Draws a rectangle outline with rounded corners, stroked by a sweep gradient whose rotation
 * advances with time to give a spinning effect. Bounds changes flow through onBoundsChange into
 * the inner spinner, which rebuilds the path, the shader and the angle step per millisecond. draw
 * delegates to the spinner and then schedules another invalidation while running. start and stop
 * only set or clear the spinner's start time, and stop also cancels any pending frame.
 */
package app.ui.adapter

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.CornerPathEffect
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.SweepGradient
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.os.SystemClock
import kotlin.math.max

class GradientSpinnerDrawable(
    var strokeWidth: Float,
    var cornerRadius: Float,
    var duration: Long,
    val colors: IntArray
) : Drawable(), Animatable {

    /**
     * Created on first use, usually the first bounds change. A draw before any bounds were set
     * draws nothing because the path is still null.
     */
    private val spinner by lazy {
        Spinner2()
    }

    private val invalidateRunnable = object : Runnable {
        override fun run() {
            invalidateSelf()
        }
    }

    override fun draw(canvas: Canvas) {
        val now = System.currentTimeMillis()

        spinner.draw2(canvas)
        val elapsed = System.currentTimeMillis() - now
        // Schedule the next frame at roughly 60 fps, minus the time spent drawing
        if (isRunning) {
            // Example: 1000 / 60 is 16 ms, so a 4 ms draw gives a 12 ms delay and a 20 ms draw is
            // clamped to 1 ms.
            scheduleSelf(invalidateRunnable, SystemClock.uptimeMillis() + max(1000 / 60L - elapsed, 1))
        }
    }

    override fun isRunning(): Boolean {
        return spinner.isRunning
    }

    override fun setAlpha(alpha: Int) {
        //nothing
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        //nothing
    }

    @Suppress("DEPRECATION")
    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }

    inner class Spinner2 : Animatable {
        private var path: Path? = null

        private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

        private var startTime = 0L

        private val elapsedMillis: Long
            get() = SystemClock.uptimeMillis() - startTime

        /**
         * Angle within the current cycle: duration 1000 gives angleStep 0.36, so 2500 ms elapsed
         * maps to 500 ms and 180 degrees. A zero duration makes the Long remainder throw.
         */
        private val sweepAngle: Float
            get() = (elapsedMillis % duration) * angleStep

        private val bounds = Rect()

        override fun isRunning(): Boolean {
            // A start time of 0 means stopped, which is the value stop writes.
            return startTime > 0
        }

        override fun start() {
            startTime = SystemClock.uptimeMillis()
        }

        override fun stop() {
            startTime = 0
        }

        fun draw2(canvas: Canvas) {
            val path = path ?: return
            canvas.save()
            rotateShader(sweepAngle)
            canvas.drawPath(path, paint)
            canvas.restore()
        }

        private fun rotateShader(sweepAngle: Float) {
            paint.shader?.let {
                val mat = Matrix()
                it.getLocalMatrix(mat)
                // setRotate replaces the whole matrix, so each frame sets an absolute angle about
                // the center instead of adding to the previous one.
                mat.setRotate(sweepAngle, bounds.centerX().toFloat(), bounds.centerY().toFloat())
                it.setLocalMatrix(mat)
            }
        }

        fun updateBounds(bound: Rect) {
            bounds.set(bound)
            path = Path()
            // Insetting by half the stroke keeps the centered stroke inside the drawable. The half
            // width is truncated, so 5f gives 2 px.
            val strokeWidth = (strokeWidth / 2).toInt()
            bounds.apply {
                left += strokeWidth
                top += strokeWidth
                right -= strokeWidth
                bottom -= strokeWidth
            }
            path!!.apply {
                moveTo(bounds.left.toFloat(), bounds.top.toFloat())
                lineTo(bounds.right.toFloat(), bounds.top.toFloat())
                lineTo(bounds.right.toFloat(), bounds.bottom.toFloat())
                lineTo(bounds.left.toFloat(), bounds.bottom.toFloat())
                close()
            }
            paint.shader = SweepGradient(
                bounds.centerX().toFloat(),
                bounds.centerY().toFloat(),
                colors,
                null
            )
            paint.pathEffect = CornerPathEffect(cornerRadius)
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = this@GradientSpinnerDrawable.strokeWidth
            this.angleStep =
                computeAngleStep()
        }

        /**
         * Degrees per millisecond; the 2f default applies only until updateBounds runs.
         */
        var angleStep = 2f
    }

    private fun computeAngleStep(): Float {
        return 360f / duration
    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        spinner.updateBounds(bounds)
    }

    override fun start() {
        if (!isRunning) {
            spinner.start()
        }
    }

    override fun stop() {
        if (isRunning()) {
            spinner.stop()
        }
        unscheduleSelf(invalidateRunnable)
    }
}
