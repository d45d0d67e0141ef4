package app.analytics

import app.databinding.internal.layout.ListenerBroadcaster

/** Reports an event to the app's event hub. */
fun logEvent(event: String) = ListenerBroadcaster.logEvent(event)
