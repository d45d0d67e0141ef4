/*
 * A FrameLayout that measures normally and then passes the sizes held in the incoming width and
 * height measure specs to an optional listener, once per measure pass.
 */
package com.mc.cpyr.module_photo.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class CameraMeasureFrameLayout : FrameLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * When this is null, measuring proceeds with no callback.
     */
    var onMeasureListener: OnMeasureListener? = null

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // These are the spec sizes, not measuredWidth or measuredHeight. Under an AT_MOST or
        // UNSPECIFIED spec they can differ from the size the layout actually takes.
        onMeasureListener?.onMeasured(
            MeasureSpec.getSize(widthMeasureSpec),
            MeasureSpec.getSize(heightMeasureSpec)
        )
    }

    // Receives the size taken from the measure specs of each measure pass
    interface OnMeasureListener {

        fun onMeasured(width: Int, height: Int)
    }
}
