package app.analytics.core.observer

import app.databinding.internal.layout.ListenerBroadcaster

/** The analytics entry that EventTracker calls: hands each event on to the app's event hub. */
object AMObserver {
    object Analytics {
        fun logEvent(event: String) = ListenerBroadcaster.Analytics.logEvent(event)

        fun track(event: String, params: Map<String, *>) = ListenerBroadcaster.broadcastEvent(event, params)
    }
}
