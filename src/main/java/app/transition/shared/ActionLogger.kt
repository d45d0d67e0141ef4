package app.transition.shared

import android.view.View
import app.ui.util.ToastUtils

object ActionLogger {
    // view and isSuccess are accepted but not used; only the text is shown.
    fun log(actionText: String, view: View? = null, isSuccess: Boolean = false) {
        ToastUtils.show3(actionText)
    }
}
