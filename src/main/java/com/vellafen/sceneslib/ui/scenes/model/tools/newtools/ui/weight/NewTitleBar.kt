/*
 * A title bar whose left icon and right arrow run replaceable actions. Both actions start as
 * no-ops and are read at click time, so setActions works at any point after construction. The
 * setters change the container background, the title text and its color, and the tint of the left
 * icon.
 */
package com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.weight

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.scenes.lib.AdDataCallback
import app.binding4.LayoutIds
import app.ui.databinding3.ImageLinearBinding2

class NewTitleBar @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

  private val binding = DataBindingUtil.inflate<ImageLinearBinding2>(
      LayoutInflater.from(context), LayoutIds.layout_new_title_bar, this, true
  )

  private var leftAction: () -> Unit = { }
  private var rightAction: () -> Unit = { }

  init {
    binding.iconView.setOnClickListener { leftAction.invoke() }
    binding.arrowView.setOnClickListener { rightAction.invoke() }
  }

  /**
   * 背景色
   */
  fun setContainerColor(@ColorRes color: Int = AdDataCallback.white, isArgb: Boolean = false) {
    // With isArgb the int is used directly as a color; otherwise it is resolved as a color
    // resource id.
    binding.containerLayout.setBackgroundColor(
        if (isArgb) color
        else ContextCompat.getColor(context, color)
    )
  }

  fun setActions(
    left: () -> Unit = { },
    right: () -> Unit = { }
  ) {
    // An omitted argument resets that side to a no-op instead of keeping the old action.
    this.leftAction = left
    this.rightAction = right
  }

  fun setTitle(title: String, @ColorRes color: Int = AdDataCallback.white) {
    binding.labelView.apply {
      text = title
      setTextColor(ContextCompat.getColor(context, color))
    }
  }

  fun setBackColor(@ColorRes color: Int = AdDataCallback.back) {
    val tint = ColorStateList.valueOf(ContextCompat.getColor(context, color))
    binding.iconView.apply {
      imageTintList = tint
    }
  }
}
