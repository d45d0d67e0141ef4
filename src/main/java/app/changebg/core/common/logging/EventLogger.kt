/*
 * Writes change-background messages to logcat at debug level, tag ChangeBg, through one shared
 * instance.
 */
package app.changebg.core.common.logging

import android.util.Log

/** The change-background screens' debug log. */
class EventLogger {
    fun log(message: String) {
        Log.d(TAG, message)
    }

    companion object {
        private const val TAG = "ChangeBg"

        val instance = EventLogger()
    }
}
