/*
 * A single shared instance, registered once with the Application, counts the started activities.
 * Listeners get onStart when the count rises from zero and onStop when it falls back to zero, so
 * going from one of the app's activities to another fires neither.
 */
package core.service.runtime.executor

import android.app.Activity
import android.app.Application
import android.os.Bundle

/** Watches the app's activities: tells its listeners when the app comes to the foreground (onStart) and leaves it (onStop). */
class AppExecutor private constructor() : Application.ActivityLifecycleCallbacks {

    interface Listener {
        fun onStart()
        fun onStop()
    }

    private val listeners = mutableListOf<Listener>()
    private var started = 0
    private var application: Application? = null

    fun init(application: Application) {
        // Later calls return here, so the callbacks are registered only once.
        if (this.application != null) return
        this.application = application
        application.registerActivityLifecycleCallbacks(this)
    }

    fun addListener(listener: Listener) {
        listeners += listener
    }

    override fun onActivityStarted(activity: Activity) {
        if (started++ == 0) listeners.toList().forEach { it.onStart() }
    }

    override fun onActivityStopped(activity: Activity) {
        // The started > 0 check keeps the count from going below zero when a stop arrives for an
        // activity that started before init.
        if (started > 0 && --started == 0) listeners.toList().forEach { it.onStop() }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}

    companion object {
        private val single by lazy { AppExecutor() }

        @JvmStatic
        fun getInstance(): AppExecutor = single
    }
}
