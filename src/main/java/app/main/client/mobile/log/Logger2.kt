/*
 * Writes debug lines to android.util.Log under the fixed tag "Logger2", through one eagerly built
 * shared instance.
 */
package app.main.client.mobile.log

import android.util.Log

/** The gallery's debug log lines, to android.util.Log. */
class Logger2 private constructor() {

    fun log(message: String) {
        Log.d(TAG, message)
    }

    companion object {
        private const val TAG = "Logger2"
        private val instance = Logger2()

        @JvmStatic
        fun getInstance(): Logger2 = instance
    }
}
