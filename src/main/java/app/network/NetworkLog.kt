package app.network

import android.util.Log

/** The data layer's log: one instance, writing to logcat. */
class NetworkLog private constructor() {

    fun logInfo(tag: String, message: String) {
        Log.i(tag, message)
    }

    companion object {
        @JvmStatic
        val instance: NetworkLog by lazy { NetworkLog() }
    }
}
