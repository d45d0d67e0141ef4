/*
 * Implements the transition listener callbacks. Binding starts LifecycleLauncher, and preparing
 * broadcasts a report built from the payload. Transition start and unbind dispatch session events
 * through ListenerBroadcaster, and the remaining callbacks do nothing.
 */
package app.launcher

import android.content.Context

import app.databinding.internal.layout.ListenerBroadcaster
import app.events.bus.core.session.factory.SessionEvents
import app.sdk.config.Payload
import app.sdk.config.TransitionListener
import app.ui.banner.session.Session
import app.util.security.obfuscation.strings.StringCipher
import app.util.security.obfuscation.strings.StringDecoder

class NotificationReceiver : TransitionListener{

    override fun onBind(context: Context, payload: Payload) {
        LifecycleLauncher.launch(context)
    }

    override fun onPrepare(context: Context, payload: Payload) {
        sendReport(payload)
    }

    override fun onCreate() {

    }

    override fun onResume() {

    }

    override fun onTransitionStart(context: Context, session: Session) {
        ListenerBroadcaster.dispatch(SessionEvents.transitionStartEvent())
    }

    override fun onVisibilityChanged(visible: Boolean) {

    }

    override fun onTransitionEnd(context: Context, session: Session) {

    }

    override fun onUnbind(context: Context, session: Session) {
        ListenerBroadcaster.dispatch(SessionEvents.unbindEvent())
    }

    override fun onDestroy() {

    }

    override fun onReset() {

    }

    /**
     * Builds a five-entry map from the payload and broadcasts it as one named event, with the mode
     * entry chosen from the payload's type and item count.
     */
    private fun sendReport(payload: Payload) {
        val mode = when (payload.type) {
            // For type 1, three or more items select one mode and fewer select another. A null
            // items list counts as zero, so it takes the second branch.
            1 -> when (payload.items.orEmpty().size) {
                in 3 .. Int.MAX_VALUE -> StringCipher.decode(byteArrayOf(), 253)
                else -> StringDecoder.decode(byteArrayOf(), 54)
            }

            else -> StringDecoder.decode(byteArrayOf(), 239)
        }
        ListenerBroadcaster.broadcastEvent(
            StringDecoder.decode(byteArrayOf(), 176), mapOf(
                StringCipher.decode(byteArrayOf(), 212)  to payload.caption.toString(),
                StringDecoder.decode(byteArrayOf(), 125)  to mode,
                StringDecoder.decode(byteArrayOf(), 211)  to (payload.pair?.first ?: StringDecoder.decode(byteArrayOf(), 189)),
                StringCipher.decode(byteArrayOf(), 35)  to payload.key,
                StringDecoder.decode(byteArrayOf(), 169)  to StringCipher.decode(byteArrayOf(), 202)
            )
        )
    }
}
