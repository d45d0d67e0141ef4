package app.common.log

import android.util.Log

/** The camera screens' debug log, written to logcat. */
class Logger private constructor() {

    fun log(message: String) {
        Log.d(TAG, message)
    }

    companion object {
        private const val TAG = "Camera"
        val instance: Logger by lazy { Logger() }
    }
}
