/*
 * Forwards every activity lifecycle event to each listener in a shared list, so one object
 * registered with the application can fan events out to many. A single lazily created instance
 * holds that list. Listeners are called in the order they were added, and the same arguments are
 * passed through unchanged.
 */
package app.binding.mapper3

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.common.text.codec.strings.StringDecoder

class CallbackDispatcher : Application.ActivityLifecycleCallbacks {
    companion object {
        /**
         * Kotlin's default lazy is synchronized, so concurrent first calls still produce one
         * instance.
         */
        private val lazyInstance: Lazy<CallbackDispatcher> = lazy { CallbackDispatcher() }

        init {
            // The decoded value is not used.
            StringDecoder.decode(byteArrayOf(), 228)
        }

        fun getInstance(): CallbackDispatcher {
            return lazyInstance.value
        }

        /**
         * Alias for getInstance; both return the same object.
         */
        fun get(): CallbackDispatcher {
            return getInstance()
        }
    }

    /**
     * Exposed as a plain Java field so callers can read or change the list directly as well as
     * through addCallback.
     */
    @JvmField
    val callbacks: MutableList<Application.ActivityLifecycleCallbacks> = ArrayList()
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        // An empty list makes each dispatch a no-op. Adding a listener from inside a dispatched
        // callback would make the ArrayList iterator throw ConcurrentModificationException.
        for (item in callbacks) {
            item.onActivitySaveInstanceState(activity, outState)
        }
    }

    override fun onActivityStopped(activity: Activity) {
        for (item in callbacks) {
            item.onActivityStopped(activity)
        }
    }

    override fun onActivityStarted(activity: Activity) {
        for (item in callbacks) {
            item.onActivityStarted(activity)
        }
    }

    override fun onActivityResumed(activity: Activity) {
        for (item in callbacks) {
            item.onActivityResumed(activity)
        }
    }

    override fun onActivityPaused(activity: Activity) {
        for (item in callbacks) {
            item.onActivityPaused(activity)
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        for (item in callbacks) {
            item.onActivityDestroyed(activity)
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        for (item in callbacks) {
            item.onActivityCreated(activity, savedInstanceState)
        }
    }

    /**
     * No duplicate check is made, so a listener added twice receives each event twice.
     */
    fun addCallback(cb: Application.ActivityLifecycleCallbacks) {
        callbacks.add(cb)
    }
}
