package app.databinding.internal.layout

import app.intent.util.Tracker
import java.util.concurrent.CopyOnWriteArrayList
import java.util.function.Supplier

/**
 * The app's event hub: every event that the screens report is handed to each registered
 * [Tracker] (the analytics reporters add themselves with [addListener]).
 */
object ListenerBroadcaster {

    private val listeners = CopyOnWriteArrayList<Tracker>()

    @JvmStatic
    val instance: ListenerBroadcaster get() = this

    @JvmStatic
    fun addListener(listener: Tracker) {
        listeners.addIfAbsent(listener)
    }

    /** An event with its parameters. */
    @JvmStatic
    fun broadcastEvent(event: String, params: Map<String, *>) {
        val values = params.mapValues { it.value?.toString() ?: "" }
        listeners.forEach { it.track(event, values) }
    }

    @JvmStatic
    fun logEventWithParams(event: String, params: Map<String, *>) = broadcastEvent(event, params)

    /** An event with no parameters. */
    @JvmStatic
    fun broadcast(event: String) {
        listeners.forEach { it.track(event) }
    }

    @JvmStatic
    fun logEvent(event: String) = broadcast(event)

    @JvmStatic
    fun reportEvent(event: String) = broadcast(event)

    @JvmStatic
    fun onEvent(event: String) = broadcast(event)

    @JvmStatic
    fun post(event: String) = broadcast(event)

    @JvmStatic
    fun sendEvent(event: String) = broadcast(event)

    @JvmStatic
    fun dispatch(event: String) = broadcast(event)

    /** The time of the app's first install, in milliseconds. */
    @JvmStatic
    fun getLongCache(): Supplier<Any> = AppProxy.getLongCache()

    object Analytics {
        @JvmStatic
        fun logEvent(event: String) = broadcast(event)

        @JvmStatic
        fun trackEvent(event: String) = broadcast(event)
    }
}
