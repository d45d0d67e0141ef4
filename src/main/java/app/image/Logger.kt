package app.image

import android.util.Log

/** The image helpers' log: [current] hands back the one logger, which writes to logcat. */
class Logger private constructor(private val tag: String) {

    fun log(message: String) {
        Log.d(tag, message)
    }

    companion object {
        private val instance = Logger("ImageUtils")

        @JvmStatic
        fun current(): Logger = instance
    }
}
