package app.transition.shared

import android.view.View
import app.ui.util.show3

object ActionLogger {
    // view and isSuccess are accepted but not used; only the text is shown.
    fun log(actionText: String, view: View? = null, isSuccess: Boolean = false) {
        show3(actionText)
    }
}
