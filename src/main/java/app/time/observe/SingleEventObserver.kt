/*
 * Wraps an Observer, drops only the first onChanged call and forwards every later one.
 */
package app.time.observe

import java.util.concurrent.atomic.AtomicBoolean
import androidx.lifecycle.Observer

/**
 * 包装Observer：忽略收到的第一次回调（如订阅时回放的旧值），之后的回调照常转发
 */
class SingleEventObserver<T>(private val observer: Observer<T>) : Observer<T> {

    private val pending = AtomicBoolean(true)

    override fun onChanged(t: T) {
        // getAndSet ensures exactly one call is dropped, even when first calls race.
        if (!pending.getAndSet(false)) {
            observer.onChanged(t)
        }
    }
}
