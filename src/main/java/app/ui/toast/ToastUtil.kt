/*
 * Shows toasts through the app-wide context, using a black text toast layout. showToast and
 * showToastFor both reach showToastAt with centered gravity and skip null messages, and
 * showToastAt builds a new Toast on each call.
 */
package app.ui.toast

import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import app.R
import app.context.AppContext

object ToastUtil {
    fun showToast(msg: CharSequence?) {
        showToastFor(msg, Toast.LENGTH_SHORT)
    }

    fun showToastAt(msg: CharSequence?,gravity:Int,duration: Int){
        val toast = Toast(AppContext.context)
        val view = LayoutInflater.from(AppContext.context).inflate(R.layout.base_black_toast, null) as TextView
        view.text=msg
        toast.view = view
        toast.duration = duration
        // Zero offsets place the toast exactly at the given gravity.
        toast.setGravity(gravity, 0, 0)
        toast.show()
    }

    fun showToastFor(msg: CharSequence?, duration: Int) {
        if (msg == null) return
        showToastAt(msg, Gravity.CENTER, duration)
    }

    private val mainHandler by lazy {
        Handler(Looper.getMainLooper())
    }
}
