package app.ui.dialog2

import android.view.View
import o0ooo.ooOOooo.OOO0000.o000000O

class DialogCancelListener(
        val dialog: o000000O
) : View.OnClickListener {
    override fun onClick(view: View?) {
        dialog.cancel()
    }
}
