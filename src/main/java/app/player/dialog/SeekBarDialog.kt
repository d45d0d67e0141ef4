/*
 * A bottom-anchored dialog as wide as the screen lets the user pick one of three steps (0 to 2) on
 * a seek bar, starting from the step FontScale currently reports. Every progress change highlights
 * the matching layout, logs an event when the user moved the thumb, and writes the step to
 * FontScale at once, so the choice applies before confirming. Confirm writes the current step
 * again and dismisses.
 */
package app.player.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.databinding.ViewDataBinding
import app.analytics.logEvent
import app.lifecycle.queue.ScreenUtil
import app.navigation.ViewClicks
import app.quavilor.search.binding.DialogChooseTextScaleBinding
import app.storage.prefs.PrefsStore
import app.strings.StringDecoder
import app.strings.TextDecoder
import app.text.scale.FontScale
import app.ui.fragment.host.CachedDialogFragment

class SeekBarDialog : CachedDialogFragment() {
    companion object {
        init {
            // 类加载时调用一次解码器，结果不使用
            StringDecoder.decode(byteArrayOf(), 30)
        }

        fun newInstance(): SeekBarDialog {
            return SeekBarDialog()
        }
    }

    /**
     * Assigned only in createBinding; any access before it runs throws.
     */
    private lateinit var binding: DialogChooseTextScaleBinding

    /**
     * Besides returning the binding, it keeps a reference so the seek bar and confirm button can
     * be reached later.
     */
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        return DialogChooseTextScaleBinding.inflate(inflater, container, false).also {
            binding = it
        }
    }

    override fun getDialogWidth(): Int {
        return ScreenUtil.getScreenWidth()
    }

    override val gravity: Int get() {
        return Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logEvent(StringDecoder.decode(byteArrayOf(), 172))
        setupSeekBar()
        // Overwritten each time the view is created, not only on the first opening.
        recordOpenTime()
    }

    /** 记录弹窗打开时间。 */
    private fun recordOpenTime() {
        PrefsStore.instance.firstSeenTime = System.currentTimeMillis()
    }

    private fun setupSeekBar() {
        binding.textScaleSeekBar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Clearing all three first leaves only the branch's layout selected.
                binding.buttonsLayout.isSelected = false
                binding.optionsLayout.isSelected = false
                binding.dialogContainer.isSelected = false
                when (progress) {
                    0 -> {
                        binding.buttonsLayout.isSelected = true
                        if (fromUser) logEvent(TextDecoder.decode(byteArrayOf(), 185))
                    }
                    1 -> {
                        binding.optionsLayout.isSelected = true
                        if (fromUser) logEvent(StringDecoder.decode(byteArrayOf(), 177))
                    }
                    2 -> {
                        binding.dialogContainer.isSelected = true
                        if (fromUser) logEvent(TextDecoder.decode(byteArrayOf(), 172))
                    }
                }
                // Runs for programmatic changes too, so setting the initial progress also writes
                // the step back.
                saveProgress(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })
        // Three positions, 0, 1 and 2, one for each branch above; SeekBar clamps larger stored
        // steps to 2.
        binding.textScaleSeekBar.max = 2
        // The listener is already attached, so a change here fires it with fromUser false:
        // highlight and save, but no log.
        binding.textScaleSeekBar.progress = FontScale.getInstance().getScaleStep()
        // Debounced so repeated taps don't save and dismiss twice.
        ViewClicks.setDebouncedClickAction(binding.confirmButton) {
            val progress = binding.textScaleSeekBar.progress
            saveProgress(progress)
            dismiss()
        }
    }

    /**
     * 将当前进度写入 FontScale 单例。
     */
    private fun saveProgress(progress: Int) {
        FontScale.getInstance().setStep(progress)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        logEvent(StringDecoder.decode(byteArrayOf(), 118))
    }
}
