package app.databinding.internal.layout

/** Logs a plain analytics event (no parameters) through the app's event broadcaster. */
object AnalyticsLogger {
    fun log(event: String) = ListenerBroadcaster.broadcastEvent(event, emptyMap<String, Any>())
}
