/*
 * Click handler that cancels the AlertDialog it was built with.
 */
package app.ui.dialog2

import android.view.View
import androidx.appcompat.app.AlertDialog

class DialogCancelListener(
        val dialog: AlertDialog
) : View.OnClickListener {
    override fun onClick(view: View?) {
        dialog.cancel()
    }
}
