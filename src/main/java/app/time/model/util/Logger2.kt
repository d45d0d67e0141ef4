package app.time.model.util

import android.util.Log

/** The time model's log lines, to android.util.Log. */
object Logger2 {
    fun log(tag: String, msg: String) {
        Log.d(tag, msg)
    }
}
