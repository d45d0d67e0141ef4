package app.alive

import app.databinding.internal.layout.ListenerBroadcaster

/** The keep-alive workers' events, handed to the app's event hub. */
object EventReporter {
    fun logEvent(event: String) = ListenerBroadcaster.logEvent(event)
}
