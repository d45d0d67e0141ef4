/*
 * Text view whose size changes go through a TextScaler delegate and whose selected state switches
 * the current typeface between bold and normal. The delegate is hooked in on window attach and
 * detach, and skipped in the layout editor preview.
 */
package app.widget.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import app.text.scale.TextScaler

/**
 * 就是一个文字微调大小的
 */
class AutoSizeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    androidx.appcompat.widget.AppCompatTextView(context, attrs, defStyleAttr) {

    private val delegate: TextScaler = TextScaler(this, context, attrs, defStyleAttr)

    /**
     * Both size setters only forward to the delegate; the view's own text size is not set here.
     */
    fun setTextSizeUnit(unit: Int, size: Float) {
        delegate.applyTextSize(unit, size)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!isInEditMode) {
            delegate.attach()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (!isInEditMode) {
            delegate.subscribe()
        }
    }

    fun setBaseTextSize(size: Float) {
        delegate.setScale(size)
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        if (selected) {
            setTypeface(typeface, Typeface.BOLD)
        } else {
            setTypeface(typeface, Typeface.NORMAL)
        }
        // 选中时加粗
    }
}
