/*
 * Runs a one-time setup when the app first shows a marked screen: the single lazily created
 * tracker watches activity lifecycle events and calls ConfigHelper.initialize the first time an
 * ItemMarker activity resumes. isResumed reports whether that has happened, and all callbacks
 * other than onActivityResumed are empty.
 */
package app.dispatch

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.config.helper.ConfigHelper
import app.model5.ItemMarker
import java.util.concurrent.atomic.AtomicBoolean
import app.util.StringDecoder.codec.ByteStringDecoder.StringDecoder

class ActivityLifecycleTracker : Application.ActivityLifecycleCallbacks {

    companion object TrackerHolder {
        /**
         * Kotlin's default lazy is synchronized, so concurrent first reads of instance all get the
         * same tracker.
         */
        private val holder = lazy { ActivityLifecycleTracker() }

        val instance: ActivityLifecycleTracker get() = holder.value

        init {
            // Decodes an obfuscated string at class load; the result is unused.
            StringDecoder.decode(byteArrayOf(), 140)
        }
    }

    private val resumed = AtomicBoolean(false)

    override fun onActivityResumed(activity: Activity) {
        // Activities that are not ItemMarker never set the flag, so setup waits for the first
        // ItemMarker resume, and later resumes skip it.
        if (!resumed.get() && activity is ItemMarker) {
            resumed.set(true)
            ConfigHelper.instance.initialize()
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityDestroyed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}

    /**
     * Stays true once set, because this class never clears the flag.
     */
    fun isResumed() = resumed.get()
}
