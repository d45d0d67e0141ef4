/*
 * A title bar view that inflates a data-bound layout into itself and offers setters to restyle the
 * background, the title's text, color, start margin and size, and the left and right icons. Click
 * listeners on the two icons are registered once at construction and call whichever lambdas the
 * two private fields hold at click time.
 */
package com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.weight

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.scenes.base.R
import app.json.DimensionUtil
import app.ui.databinding3.ImageLinearBinding

class NewTitleBar2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null)
    : LinearLayout(context, attrs) {

    /**
     * Omitted arguments reset that side to a no-op, so passing only leftEvent also clears an
     * earlier right handler.
     */
    fun setOnClickActions(
        leftEvent: () -> Unit = {},
        rightEvent: () -> Unit = {}
    ) {
        leftClickAction = leftEvent
        rightClickAction = rightEvent
    }

    /**
     * When isColorInt is true, colorRes is used directly as an ARGB color instead of being
     * resolved as a resource.
     */
    fun setBarColor(@ColorRes colorRes: Int = R.color.white, isColorInt: Boolean = false) {
        val color = if (!isColorInt) {
            ContextCompat.getColor(context, colorRes)
        } else {
            colorRes
        }
        binding.llMain.setBackgroundColor(color)
    }

    // Always hides the left icon; the flag is not used.
    fun hideLeftIcon(show: Boolean) {
        binding.ivDo.visibility = View.GONE
    }

    fun setTitle(text: String, @ColorRes colorRes: Int) {
        binding.textView26.apply {
            setText(text)
            val color = ContextCompat.getColor(context, colorRes)
            setTextColor(color)
        }
    }

    fun showRightIcon() {
        binding.deleteSize.apply {
            visibility = View.VISIBLE
        }
    }

    fun setBackColor(@ColorRes colorRes: Int = R.color.back) {
        val color = ContextCompat.getColor(context, colorRes)
        val colorStateList = ColorStateList.valueOf(color)
        binding.ivDo.imageTintList = colorStateList
    }

    fun setRightIcon(iconRes: Int) {
        binding.deleteSize.setImageResource(iconRes)
    }

    fun setTitleLeftMargin(margin: Int) {
        binding.textView26.apply {
            // Requires the title's parent to supply ConstraintLayout params; otherwise the cast
            // throws ClassCastException.
            val lp = layoutParams as ConstraintLayout.LayoutParams
            // margin is taken in dp and converted to pixels; reassigning layoutParams requests a
            // new layout.
            lp.marginStart = DimensionUtil.dpToPx(this@NewTitleBar2.context, margin.toFloat())
            layoutParams = lp
        }
    }

    fun setTitleSize(size: Float) {
        binding.textView26.apply {
            // size is read as sp, so it scales with the user's font setting.
            setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
        }
    }

    /**
     * Property initializers and init run in source order, so this inflation (attached as a child)
     * completes before init sets listeners.
     */
    val binding: ImageLinearBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.layout_new_title_bar2, this, true
    )

    private var leftClickAction: () -> Unit = {}
    private var rightClickAction: () -> Unit = {}

    init {
        // Each lambda reads its field when clicked, so later setOnClickActions calls take effect
        // without re-registering.
        binding.ivDo.setOnClickListener { leftClickAction() }

        binding.deleteSize.setOnClickListener { rightClickAction() }
    }

}
