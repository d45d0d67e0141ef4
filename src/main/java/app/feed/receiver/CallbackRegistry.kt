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
            val size = callbacks.size
            for (i in 0 until size) {
                val callback: CB = callbacks.valueAt(i)
                try {
                    func.accept(callback)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }
}
