package app.log

import android.util.Log

/** The tab helpers' logger: a tag and a message, written at info level. */
object Logger {
    fun info(tag: String, msg: String) {
        Log.i(tag, msg)
    }
}
