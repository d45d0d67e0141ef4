package app.alive

import app.databinding.internal.layout.ListenerBroadcaster

/** The keep-alive workers' events, handed to the app's event hub. */
object EventTracker {
    fun track(event: String, params: Map<String, String>) = ListenerBroadcaster.broadcastEvent(event, params)
}
