/*
 * Holds one lazily created shared registry whose copy-on-write listener set ignores duplicates;
 * removal goes through a synchronized method.
 */
package app.events.registry

import java.util.concurrent.CopyOnWriteArraySet

class ListenerRegistry {

    companion object {
        val registry: ListenerRegistry by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ListenerRegistry()
        }
    }

    @JvmField
    val listeners = CopyOnWriteArraySet<Any>()

    @Synchronized
    fun unregister(listener: Any) {
        listeners.remove(listener)
    }
}
