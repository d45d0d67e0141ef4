/*
 * Shows a cancelable alert dialog built from an inflated layout whose button closes it through
 * DialogCancelListener.
 */
package app.ui.dialog2

import android.content.Context
import android.view.View
import android.widget.Button
import app.binding4.LayoutIds
import app.binding4.ViewIds
import androidx.appcompat.app.AlertDialog

object ToolsFailureDialog {
    fun showDialog(context: Context) {
        val view: View = View.inflate(context, LayoutIds.drarerio_open_tools_failure, null)

        // The cast throws if the view with this id is missing or is not a Button.
        val button_ok = view.findViewById<View>(ViewIds.button) as Button
        val builder = AlertDialog.Builder(context)
        builder.setView(view)
        builder.setCancelable(true)
        val dialog: AlertDialog = builder.create()

        dialog.show()

        // The back key can also cancel the dialog, since it was built with setCancelable(true).
        button_ok.setOnClickListener(DialogCancelListener(dialog) /* View.OnClickListener */)
    }
}
