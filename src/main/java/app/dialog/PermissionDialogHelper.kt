package app.dialog

import android.content.DialogInterface
import androidx.fragment.app.FragmentManager
import app.notify.ui.DialogCallback
import app.notify.ui.NotifyInfoDialogFragment

/** Shows the permission dialog of a page and hands its sure button on to the callback. */
object PermissionDialogHelper {

    fun showDialog(manager: FragmentManager, callback: DialogCallback, type: Int) {
        NotifyInfoDialogFragment.newInstance().show2(manager, PermissionDialogHelper::class.java.name + type).subscribe {
            if (it == DialogInterface.BUTTON_POSITIVE) {
                callback.accept(true)
            }
        }
    }
}
