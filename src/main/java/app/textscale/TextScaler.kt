/*
 * Sizes a TextView as a base size times a shared scale factor taken from
 * FeedStyleConfig.feedStyle.scale. The base size comes from the textSize attribute in pixels, or
 * from the view itself, and applyTextSize can later replace it. Each scale update goes through
 * scaleObserver, which reapplies base times scale in the last unit used. attach or observeScale
 * must be called before scale updates reach the view.
 */
package app.textscale

import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.common.strings.codec.impl.StringDecoder
import app.ui.tabs.main.AdCallbackDispatcher
import app.feed.style.FeedStyleConfig
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

class TextScaler(
    val textView: TextView,
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int
) {
    private var baseTextSize: Float = 1f
    private var scale: Float = 1f
    private var unit: Int = TypedValue.COMPLEX_UNIT_PX

    /**
     * Keeps the latest scale so applyTextSize can reuse it; for example, a base of 20px and a
     * scale of 1.5 give setTextSize(PX, 30).
     */
    private val scaleObserver = object : Observer<Float> {
        override fun onChanged(value: Float) {
            scale = value
            textView.setTextSize(unit, baseTextSize * scale)
        }
    }

    init {
        val array = context.obtainStyledAttributes(
            attrs,
            AdCallbackDispatcher.TextScale,
            defStyle,
            0
        )
        baseTextSize =
            array.getDimension(AdCallbackDispatcher.TextScale_android_textSize, 0f)
        unit = TypedValue.COMPLEX_UNIT_PX
        array.recycle()

        // Falls back to the view's own size when no usable size was given.
        if (baseTextSize < 1f) {
            baseTextSize = textView.textSize
        }
    }

    fun attach() {
        val activity = findActivity(textView.context)
        if (activity != null) {
            FeedStyleConfig.feedStyle.scale.o0OOO0O0(activity, scaleObserver)
        } else {
            FeedStyleConfig.feedStyle.scale.oo0O00OO(scaleObserver)
        }
    }

    /**
     * Checks the given context and, if it is a ContextWrapper, only its direct base context; a
     * FragmentActivity wrapped more deeply yields null.
     */
    fun findActivity(context: Context?): LifecycleOwner? {
        var ctx = context
        if (ctx is FragmentActivity) {
            return ctx
        }

        if (ctx is ContextWrapper) {
            val inner = ctx.baseContext
            if (inner is FragmentActivity) {
                return inner
            }
        }
        return null
    }

    fun observeScale() {
        FeedStyleConfig.feedStyle.scale.o00OO(scaleObserver)
    }

    fun setTextSize2(size: Float) {
        applyTextSize(TypedValue.COMPLEX_UNIT_SP, size)
    }

    /**
     * Stores size and unit as the new base so later scale changes keep them; for example,
     * setTextSize2(14) with a scale of 1.5 sets 21 sp.
     */
    fun applyTextSize(unit: Int, size: Float) {
        this.baseTextSize = size
        this.unit = unit
        textView.setTextSize(unit, size * scale)
    }

    class EmptyMarker

    companion object {
        init {
            // Decoded when the class loads; the result is not kept.
            StringDecoder.decode(
                byteArrayOf(),
                16
            )
        }
    }
}
