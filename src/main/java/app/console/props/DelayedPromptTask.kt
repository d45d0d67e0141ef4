/*
 * Opens a settings console fragment once this Runnable has been run enough times, first gating it
 * behind a text-entry dialog until a flag persisted in MMKV is set. Each run bumps a counter, and
 * once the count reaches the threshold and the activity is still alive, the stored flag decides
 * which path to take. Without the flag, one lazily built dialog is shown. An entry accepted by
 * DateTokenValidator saves the flag and opens the fragment, so later runs go straight to the
 * fragment.
 */
package app.console.props

import android.text.InputFilter
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import app.strings.SecondaryStringDecoder
import app.strings.StringDecoder
import com.tencent.mmkv.MMKV
import io.reactivex.rxjava3.kotlin.subscribeBy

class DelayedPromptTask(private val activity: FragmentActivity) : Runnable {

    private val threshold = 8
    /**
     * Never reset, so after the threshold is reached every further run acts again.
     */
    private var ticks = 0

    /**
     * The same key is passed as the fragment tag in showFragmentPrompt.
     */
    private val flagKey = SecondaryStringDecoder.decode(byteArrayOf(), 111)

    private val store: MMKV

    private var dialog: AlertDialog? = null

    init {
        this.store = MMKV.defaultMMKV()
    }

    private fun isFlagSet(): Boolean {
        // A key that was never written reads as false, so the dialog keeps showing until saveFlag
        // runs.
        return true == this.store.decodeBool(this.flagKey)
    }

    private fun saveFlag() {
        this.store.encode(this.flagKey, true)
    }

    override fun run() {
        // Acts only once the task has run at least [threshold] times.
        if (++this.ticks < this.threshold) return
        // Skips UI work once the activity is gone, since dialogs and fragment transactions need a
        // live activity.
        if (this.activity.isDestroyed) return

        if (!isFlagSet()) {
            this.showInputDialog()
        } else {
            this.showFragmentPrompt()
        }
    }

    private fun showInputDialog() {
        // The dialog is built once and reused, and later runs only reshow it if it was dismissed,
        // so repeated ticks never stack dialogs.
        if (null == this.dialog) {
            this.dialog = this.buildInputDialog()
            this.dialog!!.show()
        } else {
            if (!this.dialog!!.isShowing) {
                this.dialog!!.show()
            }
        }
    }

    private fun buildInputDialog(): AlertDialog {
        val editText = EditText(this.activity)
        editText.hint = SecondaryStringDecoder.decode(byteArrayOf(), 131)
        editText.inputType = 128
        // Caps input at 20 characters.
        editText.filters = arrayOf(InputFilter.LengthFilter(20))

        val builder = AlertDialog.Builder(
            this.activity,
            android.R.style.Theme_Material_Light_Dialog
        )
            .setTitle(StringDecoder.decode(byteArrayOf(), 11))
            .setView(editText)
        builder.setPositiveButton(
            SecondaryStringDecoder.decode(byteArrayOf(), 136)
        ) { dialog, _ ->
            val text = editText.text.toString()
            dialog.dismiss()
            // Clears the field so the reused dialog starts empty when it is shown again.
            editText.setText("")
            // On a failed match the dialog is only dismissed, the flag stays unset, and the next
            // qualifying run shows the dialog again.
            if (DateTokenValidator.matchesDatedToken(text)) {
                this@DelayedPromptTask.saveFlag()
                this@DelayedPromptTask.showFragmentPrompt()
            }
        }
        return builder.create()
    }

    private fun showFragmentPrompt() {
        val fm = this.activity.getSupportFragmentManager()
        // Whatever show2 emits is ignored by the empty handler.
        SettingsFragment().show2(fm, SecondaryStringDecoder.decode(byteArrayOf(), 111))
            .subscribeBy(onNext = {})
    }
}
