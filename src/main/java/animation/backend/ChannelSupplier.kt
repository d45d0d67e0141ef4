/*
 * Lazy initializer that builds a fresh EventChannel on every invocation.
 */
package animation.backend

import core.lifecycle.EventChannel

internal object ChannelSupplier: Function0<EventChannel<AnimationEvent>> {
    override fun invoke(): EventChannel<AnimationEvent> {
        return EventChannel()
    }
}
