/*
 * Hands window attach and detach, along with base text size changes, to a TextScaler built from
 * the same constructor arguments. The delegate is skipped in edit mode.
 */
package client.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import app.textscale.TextScaler

class ScaledTextButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    AppCompatButton(context, attrs, defStyleAttr) {

    @JvmField
    val delegate: TextScaler = TextScaler(this, context, attrs, defStyleAttr)


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // In layout-editor previews isInEditMode is true, so the delegate is not attached.
        if (!isInEditMode) {
            delegate.attach()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (!isInEditMode) {
            delegate.observeScale()
        }
    }


    /**
     * Routes the size through the delegate rather than setting it on the button directly.
     */
    fun setBaseTextSize(size: Float) {
        delegate.setTextSize2(size)
    }


}
