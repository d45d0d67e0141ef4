package app.core.service.common

import app.databinding.internal.layout.ListenerBroadcaster

/** Reports a page's events to the app's event hub. */
object AnalyticsTracker {
    fun logEvent(event: String) = ListenerBroadcaster.logEvent(event)
}
