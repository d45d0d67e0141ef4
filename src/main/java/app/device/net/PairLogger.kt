package app.device.net

import android.util.Log

/** Tag-and-message log lines, written through android.util.Log. */
object PairLogger {

    val instance: PairLogger
        get() = this

    fun debug(tag: String, message: String) {
        Log.d(tag, message)
    }

    fun warn(tag: String, message: String) {
        Log.w(tag, message)
    }
}
