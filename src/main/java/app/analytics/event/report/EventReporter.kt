package app.analytics.event.report

import app.filescan.EventLogger

/** An analytics event with its parameters, handed to the app's event log. */
object EventReporter {
    fun onEvent(eventName: String, params: Map<String, String>) = EventLogger.logEvent(eventName, params)
}
