package com.tool.calendar.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * The calendar page's two layers: the first child is the page, the second the cover (the news).
 * In NORMAL mode the cover waits below the page; when scrolling is enabled, pulling up once the
 * page can scroll no further draws the cover over it, and letting go past a third of the height
 * settles in COVER mode (otherwise back to NORMAL).
 */
class PullCoverLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    enum class Mode { NORMAL, COVER }

    interface OnPullCoverListener {
        fun onScroll(fraction: Int, scrollY: Int)
        fun onModeChanged(mode: Mode)
    }

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var enableScroll = false
    private var listener: OnPullCoverListener? = null
    private var mode = Mode.NORMAL
    private var downY = 0f
    private var dragging = false

    private val cover: View? get() = if (childCount > 1) getChildAt(1) else null

    fun setEnableScroll(enable: Boolean) {
        enableScroll = enable
    }

    fun setOnPullCoverListener(listener: OnPullCoverListener) {
        this.listener = listener
    }

    fun setMode(mode: Mode) {
        cover?.translationY = if (mode == Mode.COVER) 0f else height.toFloat()
        if (this.mode != mode) {
            this.mode = mode
            listener?.onModeChanged(mode)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (!dragging) cover?.translationY = if (mode == Mode.COVER) 0f else height.toFloat()
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> downY = ev.y
            MotionEvent.ACTION_MOVE -> if (enableScroll && mode == Mode.NORMAL && downY - ev.y > touchSlop &&
                !canScrollDown(getChildAt(0))) {
                dragging = true
            }
        }
        return dragging
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!dragging) return super.onTouchEvent(event)
        val pulled = (downY - event.y).coerceIn(0f, height.toFloat())
        when (event.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                cover?.translationY = height - pulled
                listener?.onScroll(if (height == 0) 0 else (pulled * 100 / height).toInt(), pulled.toInt())
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                dragging = false
                setMode(if (pulled > height / 3f) Mode.COVER else Mode.NORMAL)
            }
        }
        return true
    }

    private fun canScrollDown(view: View?): Boolean {
        if (view == null || view.visibility != View.VISIBLE) return false
        if (view.canScrollVertically(1)) return true
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) if (canScrollDown(view.getChildAt(i))) return true
        }
        return false
    }
}
