/*
 * A text view that hands its text sizing to a TextScaler built from the same constructor
 * arguments. Attaching to a window calls the scaler's attach, detaching calls its observeScale,
 * and both are skipped in the layout editor. Base sizes set from code go through the scaler's
 * setTextSize2 rather than straight to the view.
 */
package com.tz.gg.kits.textscale

import android.content.Context
import android.util.AttributeSet
import oo0O00OO.oOOOo0oO.ooOOooo.oo0o0oOO.oO0O000.Logger2
import app.textscale.TextScaler
import app.strings.codec.core.impl.StringDecoder
import app.strings.codec.core.impl.StringDecoder2

class TextScaleTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int =0
) : androidx.appcompat.widget.AppCompatTextView(context, attrs, defStyleAttr) {

    @JvmField
    val textScaler = TextScaler(this,context,attrs, defStyleAttr)

    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        Logger2.info(StringDecoder2.decode(byteArrayOf(), 204), StringDecoder.decode(byteArrayOf(), 145))
        // isInEditMode is true in the layout editor preview, where the scaler's work is skipped.
        if (!isInEditMode){
            textScaler.attach()
        }
    }

    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        Logger2.info(StringDecoder.decode(byteArrayOf(), 71), StringDecoder.decode(byteArrayOf(), 71))
        if (!isInEditMode) {
            textScaler.observeScale()
        }
    }

    fun setBaseTextSize(textSizee:Float){
        textScaler.setTextSize2(textSizee)
    }

    companion object {
        init {
            StringDecoder2.decode(byteArrayOf(), 61)
        }
    }
}
