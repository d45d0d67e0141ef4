package app.lifecycle.rx

import app.image.request.lifecycle.RxLifecycleDelegate
import java.io.Closeable

/**
 * A [Closeable] that detaches [rxLifecycleDelegate] when it is closed.
 *
 * @see LifecycleApplication.lazyDelegate
 */
class AutoDetachScope(private val rxLifecycleDelegate: RxLifecycleDelegate) : Closeable {

    /**
     * No closed flag: every close call reaches detach again.
     */
    override fun close() {
        rxLifecycleDelegate.detach()
    }

}
