package app.base3

import android.app.Activity
import android.app.Application
import android.os.Bundle

/** Keeps the app's live activities (registered at start) so that they can be closed together. */
class ActivityTracker private constructor() : Application.ActivityLifecycleCallbacks {
    private val activities = mutableListOf<Activity>()

    fun register(application: Application) = application.registerActivityLifecycleCallbacks(this)

    /** Finishes every live activity; with clearTask their tasks are removed too. */
    fun finishActivities(clearTask: Boolean) {
        activities.toList().forEach { if (clearTask) it.finishAndRemoveTask() else it.finish() }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities.add(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        activities.remove(activity)
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    object holder {
        fun getInstanceLazy(): ActivityTracker = instanceLazy
    }

    companion object {
        val instanceLazy: ActivityTracker by lazy { ActivityTracker() }
    }
}
