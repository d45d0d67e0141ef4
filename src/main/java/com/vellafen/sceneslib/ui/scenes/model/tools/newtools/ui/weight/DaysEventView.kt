/*
 * Inflates an edit layout into this LinearLayout, where the user types an event name, and reports
 * the user's choice through one Int callback. Tapping the image sends CLOSE_ITEM (0). Tapping the
 * description field runs SubmitClickListener, which reads the name field and either shows a
 * message for a blank name or sends SUBMIT_ITEM (1). The owner installs its handler with
 * setClickEvent, reads the text with getDaysEventName and can empty it with clearInput.
 */
package com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.weight

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import app.context.AppContext
import app.binding4.LayoutIds
import app.ui.databinding3.EditBinding
import oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.StringDecoder2

class DaysEventView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : LinearLayout(context, attributeSet) {

    val binding: EditBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), LayoutIds.days_dialog_event, this, true)

    init {
        binding.imageView.setOnClickListener { clickCallback(CLOSE_ITEM) }
        binding.descEdit.setOnClickListener(SubmitClickListener(binding, this))
    }

    /**
     * This is declared after the init block, but the listeners only read it when a click happens,
     * so they see whatever handler setClickEvent has assigned by then; until then, clicks do
     * nothing.
     */
    private var clickCallback: (Int) -> Unit = {}

    fun getDaysEventName(): String {
        return binding.nameEdit.text.toString()
    }

    fun clearInput() {
        binding.nameEdit.setText("")
    }

    fun setClickEvent(click: (Int) -> Unit) {
        clickCallback = click
    }

    companion object {
        // Codes passed to the click callback
        private const val SUBMIT_ITEM = 1
        private const val CLOSE_ITEM = 0
    }


    private class SubmitClickListener(
        private val binding: EditBinding,
        private val eventView: DaysEventView
    ) : View.OnClickListener {

        override fun onClick(v: View) {
            with(binding.nameEdit.text.toString()) {
                // An empty name is rejected with a message instead of being submitted
                if (isBlank()) {
                    AppContext.showMessage(StringDecoder2.decode(byteArrayOf(), 137))
                } else {
                    eventView.clickCallback(SUBMIT_ITEM)
                }
            }

        }
    }
}
