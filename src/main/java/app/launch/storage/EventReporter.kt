package app.launch.storage

import app.databinding.internal.layout.ListenerBroadcaster

/** A gate's decision on a placement, reported to the app's event hub under [event]. */
class EventReporter {
    companion object {
        fun reportEvent(signature: String, result: String, key: String, type: String, event: String) =
            ListenerBroadcaster.broadcastEvent(
                event, mapOf("signature" to signature, "result" to result, "key" to key, "type" to type)
            )
    }
}
