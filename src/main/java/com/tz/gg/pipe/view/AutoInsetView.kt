/*
 * A spacer view whose height follows the top system window inset, so it reserves that inset's
 * space in a layout. Each inset pass copies the four system window insets into systemInsets until
 * a nonzero top has been stored, and later passes are ignored. onMeasure takes the width from the
 * parent's spec and uses the stored top as the height, so a top of 0 gives a zero-height view.
 */
package com.tz.gg.pipe.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.WindowInsets
import app.logging.wrapper.LogWrapper
import app.logging.wrapper.TimeGate
import app.strings.codec.core.impl.StringDecoder
import app.strings.codec.core.impl.StringDecoder2

class AutoInsetView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Holds the recorded insets; once top is above 0, all four values stay fixed for the rest of
     * this view's life.
     */
    @JvmField
    val systemInsets = Rect()

    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        // The insets are returned as received, so they stay available to other views.
        if (systemInsets.top > 0) return insets
        @Suppress("DEPRECATION")
        systemInsets.left = insets.systemWindowInsetLeft
        @Suppress("DEPRECATION")
        systemInsets.top = insets.systemWindowInsetTop
        @Suppress("DEPRECATION")
        systemInsets.right = insets.systemWindowInsetRight
        @Suppress("DEPRECATION")
        systemInsets.bottom = insets.systemWindowInsetBottom
        val emittable = TimeGate.isReached(1)
        if (emittable) {
            LogWrapper.debug(StringDecoder2.decode(byteArrayOf(), 157) + systemInsets + StringDecoder.decode(byteArrayOf(), 221) + hashCode() + StringDecoder.decode(byteArrayOf(), 240) + insets.isConsumed)
        }
        // the view's height follows the top inset, so measure again when it differs
        if (systemInsets.top != measuredHeight) requestLayout()
        return insets
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSpecMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSpecSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightSpecMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightSpecSize = MeasureSpec.getSize(widthMeasureSpec)
        // The height is the stored top inset whatever the height mode says; for example, a 96 px
        // top with a 1080 px width spec measures 1080 x 96.
        setMeasuredDimension(
            widthSpecSize,
            systemInsets.top
        )
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 47)
        }
    }
}
