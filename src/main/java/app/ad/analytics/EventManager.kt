package app.ad.analytics

import app.databinding.internal.layout.ListenerBroadcaster

/** The ad screens' events, with their parameters, handed to the app's event hub. */
object EventManager {
    fun send(event: String, params: Map<String, *>) = ListenerBroadcaster.broadcastEvent(event, params)
}
