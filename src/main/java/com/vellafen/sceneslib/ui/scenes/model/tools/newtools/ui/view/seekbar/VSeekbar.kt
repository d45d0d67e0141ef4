/*
 * Draws a vertical slider as a rounded track, a fill rising from the bottom and a circular thumb,
 * with progress from 0 up to maxProgress. maxProgress is 255 when the styled boolean is set and 6
 * otherwise, and it is reassigned from highPrecision at the start of each draw, touch and setter
 * path. Touch moves and releases turn the y position into progress, store it and notify the
 * SelectionListener. setProgress from outside clamps and repaints without notifying.
 */
package com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.view.seekbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import app.common.security.text.strings.StringDecoder2
import app.scenes.lib.R
import app.scenes.lib.ui.scenes.model.tools.newtools.view.seekbar.callback.ProgressControl
import app.account.model.SelectionListener
import imageAnalysis.common.utils.DensityUtils

class VSeekbar @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attr, defStyle), ProgressControl {

    private var maxProgress = 0
    private var highPrecision = false

    private var progress = 0 // 进度
    /**
     * Width of the track, centred horizontally inside the view.
     */
    private val barWidth = DensityUtils.dp2px(getContext(), 13)
    private val backgroundColor = Color.parseColor(StringDecoder2.decode(byteArrayOf(), 3)) // 背景色
    private val progressColor = Color.parseColor(StringDecoder2.decode(byteArrayOf(), 70)) // 进度颜色
    private val thumbColor = Color.parseColor(StringDecoder2.decode(byteArrayOf(), 62)) // 进度滑块颜色

    private val paint  = Paint()

    init {
        val ta = context.obtainStyledAttributes(attr, R.styleable.VSeekBar)
        highPrecision = ta.getBoolean(R.styleable.VSeekBar_seek_bar_boolean, false)
        ta.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas?.let {
            drawBackground(it) // 绘制背景
            drawProgress(it) // 绘制进度
            drawThumb(it) // 绘制滑块
        }
    }

    private fun drawBackground(c: Canvas) {
        val radius = width.toFloat() / 2
        val left = ((width - barWidth) / 2).toFloat()
        val right = width - left
        val rect = RectF(left, 0f, right, height.toFloat())
        paint.color = backgroundColor
        c.drawRoundRect(rect, radius, radius, paint)
    }

    private fun drawProgress(c: Canvas) {
        maxProgress = if (highPrecision) 255 else 6
        val left = (width - barWidth) / 2
        paint.color = progressColor
        val r = width.toFloat() / 2
        // Example: progress 3 of 6 on a 600 px tall view gives top 300, so the fill spans y 300 to
        // 600.
        val progress2 = progress.toFloat() / maxProgress
        val top = height * progress2
        val realTop = height - top

        val rect = RectF(left.toFloat(), realTop, (width - left).toFloat(), height.toFloat())
        // The fill is skipped while its top is within half the width of the bottom. With width 40
        // and height 600, progress 0 gives 600, which is not below 580, so nothing is drawn.
        if (realTop < height - r) {
            c.drawRoundRect(rect, r, r, paint)
        }
    }

    private fun drawThumb(c: Canvas) {
        maxProgress = if (highPrecision) 255 else 6
        val r = width / 2
        val cx = width / 2 // 进度滑块x坐标
        val availableHeight = height // 可用总高度
        val progress2 = progress.toFloat() / maxProgress
        val yTLaHeight = availableHeight * progress2 // y对应实际坐标尺寸
        val realY = availableHeight - yTLaHeight // 进度滑块对应y坐标
        // Keeps the thumb circle inside the view. With r 20 and height 600, realY 10 becomes 20,
        // 300 becomes 320, and 590 becomes 580.
        val ySwitch = when {
            realY <= r -> r
            realY > r && realY <= (availableHeight - r * 2) -> realY + r
            else -> availableHeight - r
        } // 防止过多超出
        paint.color = thumbColor
        c.drawCircle(cx.toFloat(),ySwitch.toFloat(),r.toFloat(),paint)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        maxProgress = if (highPrecision) 255 else 6
        event?.let {
            when(it.action) {
                MotionEvent.ACTION_MOVE -> updateProgressFromY(it.y)
                MotionEvent.ACTION_UP -> updateProgressFromY(it.y)
            }
        }
        // Returning true for a DOWN inside the view is what lets the following MOVE and UP events
        // arrive. Touches at or below the bottom edge are not claimed.
        return event == null || event.y < height
    }

    /**
     * Stays null until a listener is set, so touches then only update the view.
     */
    private var progressCallback: SelectionListener? = null

    override fun setOnProgressCallback(callback: SelectionListener) {
        progressCallback = callback
    }

    override fun setProgress(i: Int) {
        setProgressInternal(i)
        invalidate()
    }

    /**
     * Clamps into range: 300 with high precision becomes 255, and -4 becomes 0.
     */
    private fun setProgressInternal(i: Int) {
        maxProgress = if (highPrecision) 255 else 6
        progress = when {
            i >= maxProgress -> maxProgress
            i <= 0 -> 0
            else -> i
        }
        invalidate()
    }

    private fun setProgress2(i: Int) {
        setProgressInternal(i)
        // The listener gets the argument as passed. Values from updateProgressFromY are already in
        // range, so it sees the stored number.
        progressCallback?.onIndexChanged(i)
    }

    private fun updateProgressFromY(y: Float) {
        maxProgress = if (highPrecision) 255 else 6
        val availableHeight = height
        val curW = when {
            y < 0 -> 0f
            y > availableHeight -> availableHeight.toFloat()
            else -> y
        }
        // Inverts y so the bottom is 0. With height 600, y 150 and max 6, this gives 0.75, then
        // 4.5, then 4 after toInt truncation.
        val aa = (availableHeight - curW) / availableHeight
        val bb = aa * maxProgress
        val cc = bb.toInt()
        setProgress2(cc)
    }
}
