package com.vellafen.baselib.view.layout

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The frame an ad is put in: it tells its size-change block each new width and height. */
class AdContainerFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private var onSizeChanged: (AdContainerFrameLayout.(Int, Int) -> Unit)? = null

    fun setOnSizeChanged(block: AdContainerFrameLayout.(Int, Int) -> Unit) {
        onSizeChanged = block
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        onSizeChanged?.invoke(this, w, h)
    }
}
