package app.filescan

import android.util.Log

/** The app's analytics events: each event, with its parameters, is written to the log. */
class EventLogger {
    companion object {
        private const val TAG = "EventLogger"

        @JvmStatic
        fun log(eventName: String) {
            logEvent(eventName)
        }

        @JvmStatic
        @JvmOverloads
        fun logEvent(eventName: String, params: Map<String, String> = emptyMap()) {
            Log.i(TAG, if (params.isEmpty()) eventName else "$eventName $params")
        }

        @JvmStatic
        fun logEventWithParams(eventName: String, params: Map<String, String>) {
            logEvent(eventName, params)
        }
    }
}
