package app.lifecycle.message

import android.util.Log

/** Tagged log: forTag(tag) gives a messenger that writes under that tag (info and error). */
object MessageHelper {

    class Messenger(private val tag: String) {
        fun toast(message: String) {
            Log.i(tag, message)
        }

        fun showError(message: String) {
            Log.e(tag, message)
        }
    }

    @JvmStatic
    fun forTag(tag: String): Messenger = Messenger(tag)
}
