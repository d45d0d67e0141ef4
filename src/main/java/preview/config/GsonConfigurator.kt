package preview.config

import com.google.gson.Gson

/** Keeps the app's configured Gson and the listener that JSON errors are reported to. */
object GsonConfigurator {
    var gson: Gson? = null
        private set
    var errorListener: ErrorListener? = null
        private set

    fun configure(gson: Gson) {
        this.gson = gson
    }

    fun setErrorListener(listener: ErrorListener) {
        errorListener = listener
    }
}
