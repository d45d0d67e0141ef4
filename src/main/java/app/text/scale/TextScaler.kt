/*
 * Keeps a TextView's text size equal to a base size times the shared FontScale factor. The base
 * size comes from the textSize attribute, or the view's current size when that is under 1. attach
 * starts observing the factor, tied to the activity's lifecycle when one is found, and each new
 * factor resizes the view.
 */
package app.text.scale

import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.autosize.R

class TextScaler(
    val textView: TextView,
    context: Context,
    set: AttributeSet?,
    defStyle: Int
) {
    private var baseSize = 1F
    private var scale = 1F
    /**
     * Unit 0 is TypedValue.COMPLEX_UNIT_PX, matching the pixel dimension read in init.
     */
    private var unit = 0

    init {
        val typedArray = context.obtainStyledAttributes(set, R.styleable.ApiFontScale, defStyle, 0)
        baseSize = typedArray.getDimension(R.styleable.ApiFontScale_android_textSize, 0F)
        unit = 0
        typedArray.recycle()
        if (baseSize < 1) {
            baseSize = textView.textSize
        }
    }

    /**
     * The argument becomes the new base size in sp, not a factor: with factor 1.2, setScale(14f)
     * shows 16.8sp.
     */
    fun setScale(scale: Float) = applyTextSize(TypedValue.COMPLEX_UNIT_SP, scale)

    // Stops following changes of the shared font scale.
    fun subscribe() {
        FontScale.default.scaleState.removeObserver(scaleObserver)
    }

    fun applyTextSize(unit: Int, size: Float) {
        baseSize = size
        this.unit = unit
        textView.setTextSize(unit, baseSize * scale)
    }

    fun attach() {
        val owner = findActivity(textView.context)
        if (owner != null) {
            FontScale.default.scaleState.observe(owner, scaleObserver)
        } else {
            // With no lifecycle owner the observer is never removed automatically; subscribe is
            // what removes it.
            FontScale.default.scaleState.observeForever(scaleObserver)
        }
    }

    private val scaleObserver = Observer<Float> {
        scale = it
        textView.setTextSize(unit, baseSize * scale)
    }

    // Looks for a FragmentActivity, directly or one ContextWrapper level down.
    private fun findActivity(context: Context): LifecycleOwner? {
        if (context is FragmentActivity) {
            return context
        } else if (context is ContextWrapper) {
            val base = context.baseContext
            if (base is FragmentActivity) {
                return base
            }
        }
        return null
    }
}
