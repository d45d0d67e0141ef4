/*
 * Shows a date picker inside a LinearLayout and reports either a chosen timestamp or a close code
 * through one Long callback. The header text is set once from the current date and weekday.
 * Tapping the title sends CLOSE_ITEM (-1), and tapping the tip view sends selectedDate in epoch
 * milliseconds if it is not before now. The picker is built each time the view becomes visible.
 * Its callbacks keep selectedView and selectedDate current for the tip-view check and the checkbox
 * handler.
 */
package com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.weight

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import java.util.Calendar
import java.util.Date
import app.context.AppContext
import app.binding4.LayoutIds
import app.ui.databinding3.CheckItemBinding
import app.json.DateUtil
import app.json.AdManagerProvider as TimePickerHelper
import oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.StringDecoder2

class DaysTimeView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : LinearLayout(context, attributeSet) {

    private val binding: CheckItemBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), LayoutIds.days_dialog_time, this, true)

    private var selectedView: View? = null

    private var selectedDate = Date()

    private var clickCallback: (Long) -> Unit = {}

    init {
        binding.descriptionView.text = "${DateUtil.formatNow()}${DateUtil.currentWeekday()}"
        binding.titleView.setOnClickListener {
            clickCallback(CLOSE_ITEM)
        }
        binding.tipView.setOnClickListener {
            // A date in the past is rejected
            if (selectedDate.time - Date().time < 0) {
                AppContext.showMessage(StringDecoder2.decode(byteArrayOf(), 35))
            } else {
                clickCallback(selectedDate.time)
            }
        }
    }

    private fun initDatePicker() {
        val pickerView = TimePickerHelper.createPicker(
            context,
            Calendar.getInstance(),
            binding.containerLayout,
            { view ->
                selectedView = view
            },
            { date ->
                selectedDate = date
            })
        // The listener is set after pickerView is created so it can act on that picker. It then
        // reapplies weights to the last selectedView, 1.5 and 1 when checked, 1 and 1.1 when not.
        binding.checkBox.setOnCheckedChangeListener { btn, isChecked ->
                // Only react to user taps, not to programmatic changes
                if (btn.isPressed) {
                    pickerView.o0o0Oo(!pickerView.oOO00O0O())
                    selectedView?.run { TimePickerHelper.setChildWeights(this, if (isChecked) 1.5F else 1F, if (isChecked) 1F else 1.1F) }
                    pickerView.o0oOoOo()
                }
            }
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (visibility == View.VISIBLE) {
            initDatePicker()
        }
    }

    fun setCheckBoxState(checked: Boolean = false) {
        binding.checkBox.isChecked = checked
    }

    fun setClickCallback(click: (Long) -> Unit) {
        clickCallback = click
    }

    companion object {
        // Value passed to the click callback when the view is closed
        private const val CLOSE_ITEM = -1L
    }
}
