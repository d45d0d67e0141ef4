/*
 * A Provider for one LifecycleQueue; on host resume it resyncs the queue so the observer follows
 * the current lifecycle.
 */
package app.lifecycle.resume

import app.lifecycle.queue.LifecycleQueue
import app.lifecycle.queue.Provider

class QueueHolder(val data: LifecycleQueue): Provider<LifecycleQueue>() {
    override fun provide(): LifecycleQueue = data

    override fun onHostResumed(value: Any?) {
        provide().resync()
    }

    override fun onHostPaused(value: Any?) {
    }
}
