package app.events.bus.core.session.factory

/** The analytics events of a news content session. */
object SessionEvents {
    @JvmStatic
    fun transitionStartEvent(): String = "session_transition_start"

    @JvmStatic
    fun unbindEvent(): String = "session_unbind"
}
