/*
 * Gives each fragment a lazily created Holder bound to it, plus typed store access.
 */
package app.lifecycle.queue

import app.image.request.lifecycle.Holder

abstract class QueueFragment: BaseFragment() {

    val holder: Holder by lazy {
        Holder(this)
    }

    fun <T> getStore(): Holder.Store<T> {
        return holder.store()
    }
}
