/*
 * Holds one process-wide map in which put stores a value and get hands it out once and then
 * removes it. Each put restarts an 8-second timer on a background Handler, and when it fires
 * ClearTask empties the whole map. Every read and write of the map, including the clear, runs
 * under the write lock.
 */
package app.base.helper

import android.os.Handler
import app.thread.ThreadProvider
import java.util.HashMap
import java.util.concurrent.locks.ReentrantReadWriteLock

class MemoryCache() {

    companion object {
        private lateinit var instance: MemoryCache

        /**
         * The first call creates the instance and later calls return that same object.
         */
        fun getInstance(): MemoryCache {
            if (!::instance.isInitialized) {
                instance = MemoryCache()
            }
            return instance
        }

        fun shared(): MemoryCache = getInstance()
    }

    private val handler: Handler
    private val map = HashMap<Any, Any>(16)
    private val lock = ReentrantReadWriteLock()
    private val clearTask: ClearTask = ClearTask()

    init {
        val handlerThread = ThreadProvider.instance.handlerThread()
        handler = Handler(handlerThread.looper)
    }

    /**
     * Works as a take: a hit is removed, so a second get with the same key returns null until it
     * is put again.
     */
    fun get(key: Any): Any? {
        var value: Any?
        lock.writeLock().lock()
        try {
            value = map.get(key)
            if (value != null) map.remove(key)
        } finally {
            lock.writeLock().unlock()
        }
        return value
    }

    fun remove(key: Any) {
        lock.writeLock().lock()
        try {
            map.remove(key)
        } finally {
            lock.writeLock().unlock()
        }
    }

    fun put(key: Any, value: Any) {
        // The clear is rescheduled before storing, so any put pushes back the wipe of every entry,
        // not just the new one.
        scheduleClear()
        lock.writeLock().lock()
        try {
            map[key] = value
        } finally {
            lock.writeLock().unlock()
        }
    }

    fun scheduleClear() {
        // Dropping the pending task first keeps at most one clear queued; with puts at 0 s and 5
        // s, the map empties at 13 s.
        handler.removeCallbacks(clearTask)
        handler.postDelayed(clearTask, 8000)
    }


    inner class ClearTask : Runnable {
        override fun run() {
            lock.writeLock().lock()
            try {
                map.clear()
            } finally {
                lock.writeLock().unlock()
            }

        }

    }

}
