/*
 * A font-size picker panel. It keeps the text scale reported by FontScaleHelper as a whole
 * percent, shows that percent on a seek bar offset by 50 and in a label, and updates and previews
 * the percent as the user drags. Two click targets report through one callback: one sends the
 * current percent, the other sends -1.
 */
package com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.weight

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.SeekBar
import androidx.databinding.DataBindingUtil
import app.common.util.text.decoder.StringDecoder2
import app.binding4.LayoutIds
import app.ui.databinding3.PlayerControlBinding
import app.json.FontScaleHelper
import kotlin.math.roundToInt

class FontSetView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

  private val binding = DataBindingUtil.inflate<PlayerControlBinding>(
      LayoutInflater.from(context), LayoutIds.font_dialog_set, this, true
  )

  private var callback: (progress: Int) -> Unit = { }

  /**
   * The scale is held as a rounded percent, for example 1.15 becomes 115, and each user drag
   * rewrites it.
   */
  private var progress = (FontScaleHelper.fontScale(context) * 100).roundToInt()

  init {
    binding.let {
      // The seek bar runs 50 below the percent, so 115 sits at position 65.
      it.seekBar.progress = progress - 50
      it.durationText.text = "${StringDecoder2.decode(byteArrayOf(), 216)}$progress%"
      it.seekBar.setOnSeekBarChangeListener(SeekBarListener(it, this, context))
      it.elapsedText.setOnClickListener { callback.invoke(progress) }
      it.iconView.setOnClickListener { callback.invoke(-1) }
    }
  }

  fun setCallback(callback: (progress: Int) -> Unit) {
    this.callback = callback
  }

  private class SeekBarListener(
      private val binding: PlayerControlBinding,
      private val view: FontSetView,
      context: Context
  ) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
      // Only user drags count, so the position set in init does not come back through here.
      if (fromUser) {
        view.progress = progress + 50// 最小值 50%
        binding.durationText.text = "${StringDecoder2.decode(byteArrayOf(), 216)}${view.progress}%"
        // The label is previewed at percent / 100, for example 80 gives 0.8.
        FontScaleHelper.applyTextScale(binding.durationText, view.progress / 100f)
      }
    }
    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
    }
  }
}
