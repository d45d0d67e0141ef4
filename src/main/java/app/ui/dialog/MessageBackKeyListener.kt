/*
 * Consumes back-key events by returning true for KEYCODE_BACK, while every other key passes
 * through.
 */
package app.ui.dialog

import android.content.DialogInterface
import android.view.KeyEvent

class MessageBackKeyListener : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        return keyCode == KeyEvent.KEYCODE_BACK
    }
}
