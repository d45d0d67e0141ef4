/*
 * Runs one shared queue of Stateful requests. submit and requeue mark a request QUEUED, add it to
 * the pool and start a drain. The drain takes requests one at a time and checks each against the
 * configured filters. A request that passes goes to the PageLoader for its context key, which is
 * created on first use. Any other request is marked CANCELLED. cancel takes a request out of both
 * the queue and its loader.
 */
package app.dispatch2

import app.cache.pages2.PopupTagSource
import app.cache.pages2.RequestConfig
import app.ui.pool.ObjectPool
import app.task.state.Stateful
import ads.nativead.slot.AdCacheState
import app.text.codec.crypto.strings.StringDecoder
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

class EventDispatcher private constructor() {

    private val entries = ConcurrentHashMap<String, PageLoader>()
    private val queue = ObjectPool<Stateful>()
    /**
     * Set for the whole drain loop and cleared only when the queue comes back empty.
     */
    private var draining = AtomicBoolean(false)

    companion object {
        // Kotlin's default lazy is synchronized, so the first getInstance call builds exactly one
        // instance.
        private val instanceHolder = lazy { EventDispatcher() }

        init {
            // The result is unused; the call only runs the decoder once at class load.
            StringDecoder.decode(byteArrayOf(), 109)
        }

        fun getInstance(): EventDispatcher = instanceHolder.value
        fun instance(): EventDispatcher = getInstance()
    }

    fun submit(request: Stateful) {
        request.transition(AdCacheState.QUEUED)
        queue.release(request)
        drainQueue()
    }

    /**
     * Drains the queue, delivering requests that pass the filters and cancelling the rest.
     * The flag keeps a second drain from starting while one is running.
     */
    @Synchronized
    fun drainQueue() {
        if (draining.get()) return
        draining.set(true)

        // The loop ends only when acquire returns null, and that is also the only place the flag
        // is cleared.
        while (true) {
            val request = queue.acquire()
            if (request == null) {
                draining.set(false)
                return
            }

            if (passesFilters(request)) {
                deliver(request)
            } else {
                request.transition(AdCacheState.CANCELLED)
            }
        }
    }

    fun passesFilters(request: Stateful): Boolean {
        val defaultConfig = RequestConfig.get()
        // The first matching filter rejects the request. If the list is empty, every request
        // passes. For example, with two filters where only the second matches, one line is logged
        // and false is returned.
        for (filter in defaultConfig.filters) {
            if (filter.apply(request.context)) {
                PopupTagSource.instance.log(
                    StringDecoder.decode(byteArrayOf(), 183),
                    StringDecoder.decode(byteArrayOf(), 40) + request.context + "]"
                )
                return false // Filter matched, request should NOT pass
            }
        }
        return true // No filter matched, request SHOULD pass
    }

    fun requeue(request: Stateful) {
        request.transition(AdCacheState.QUEUED)
        queue.offer(request)
        drainQueue()
    }

    fun cancel(request: Stateful) {
        queue.remove(request)
        // If the context key is empty, no entry is found and only the queue removal happens.
        val entry = getEntry(request)
        entry?.remove(request)
    }

    fun deliver(request: Stateful) {
        val entry = getEntry(request)
        entry?.add(request)
    }

    fun getEntry(request: Stateful): PageLoader? {
        // An empty value returns null, so deliver and cancel skip the loader step for that
        // request.
        val key = request.context.value.ifEmpty { return null }
        return synchronized(this) {
            // The lock makes the check and the creation one step, so two threads asking for the
            // same key get the same PageLoader.
            entries.getOrPut(key) { PageLoader(key) }
        }
    }
}
