/*
 * A success panel whose content click runs the dismiss callback, which does nothing until
 * setDismissCallback sets one.
 */
package com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.weight

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import app.binding4.LayoutIds
import app.ui.databinding3.SingleTextBinding

class FontSuccessView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

  private val binding = DataBindingUtil.inflate<SingleTextBinding>(
      LayoutInflater.from(context), LayoutIds.font_dialog_success, this, true
  )

  /**
   * This is read at click time, so a callback set after init still takes effect.
   */
  private var dismissCallback: () -> Unit = { }

  init {
    binding.contentView.setOnClickListener { dismissCallback.invoke() }
  }

  fun setDismissCallback(callback: () -> Unit) {
    dismissCallback = callback
  }
}
