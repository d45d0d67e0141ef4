package app.base.ui.widget.toast

import android.widget.Toast
import app.lifecycle.queue.AppContextHolder

/** Shows a short message as a toast over the app. */
object MessageToast {
    @JvmStatic
    fun show(message: String) {
        Toast.makeText(AppContextHolder.getAppContext(), message, Toast.LENGTH_SHORT).show()
    }
}
