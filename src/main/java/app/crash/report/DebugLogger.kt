package app.crash.report

import android.util.Log

/** Debug log lines of the app, written through android.util.Log. */
object DebugLogger {

    val instance: DebugLogger
        get() = this

    fun logWarning(tag: String, message: String) {
        Log.w(tag, message)
    }

    fun logInfo(tag: String, message: String) {
        Log.i(tag, message)
    }
}
