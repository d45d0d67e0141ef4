/*
 * Centers a button's text and its left or right compound drawable as one group before the standard
 * drawing runs.
 */
package com.mc.cpyr.lib_camera.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

class DrawableCenterButton(context: Context, attrs: AttributeSet) : AppCompatButton(context, attrs) {

    override fun onDraw(canvas: Canvas?) {
        centerDrawable(canvas)
        super.onDraw(canvas)
    }

    fun centerDrawable(canvas: Canvas?): Canvas? {
        compoundDrawables?.let {
            val compoundDrawable = it[0] ?: it[2]
            val contentWithPadding = paint.measureText(text.toString()) + compoundDrawable.intrinsicWidth + compoundDrawablePadding
            // Width 300 with text 100, icon 40 and gap 10: end padding 150 packs the group at the
            // start, then translating by 75 centers it.
            setPadding(0, 0, (width - contentWithPadding).toInt(), 0)
            val startReserve = (width - contentWithPadding) / 2
            canvas?.translate(startReserve, 0.0f)
        }
        return canvas
    }
}
