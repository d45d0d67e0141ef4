package app.feed.receiver

import android.util.ArrayMap
import io.reactivex.rxjava3.functions.Consumer

class CallbackRegistry<CB : Any> {
    // Callbacks are keyed by their hash code; a null callback uses key 0
    private val callbacks: ArrayMap<Int, CB> = ArrayMap()
    fun register(callback: CB) {
        synchronized(callbacks, {
            val key: Int = callback?.hashCode() ?: 0
            if (!callbacks.containsKey(key)) {
                callbacks[key] = callback
            }
        })
    }

    fun unregister(callback: CB) {
        synchronized(callbacks, {
            val key: Int = callback?.hashCode() ?: 0
            if (callbacks.containsKey(key)) {
                callbacks.remove(key)
            }
        })
    }

    fun dispatch(func: Consumer<CB>) {
        synchronized(callbacks, {
            // a copy, so that a callback may unregister itself while it is told
            for (callback in ArrayList(callbacks.values)) {
                try {
                    func.accept(callback)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }
}
