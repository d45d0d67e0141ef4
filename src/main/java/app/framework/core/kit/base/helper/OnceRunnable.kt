package app.framework.core.kit.base.helper

import java.util.concurrent.atomic.AtomicBoolean

/** A Runnable whose work runs on the first run() only. */
abstract class OnceRunnable : Runnable {
    private val done = AtomicBoolean(false)

    abstract fun runOnce()

    override fun run() {
        if (done.compareAndSet(false, true)) runOnce()
    }
}
