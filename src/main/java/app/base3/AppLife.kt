/*
 * Forwards activity creation, resume and pause to AppProxy's config only after AppProxy is
 * initialized, while the top-activity flag is set on every resume and pause whether or not it is.
 */
package app.base3

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.databinding.internal.layout.AppProxy

/** Hands each activity's creation, resume and pause on to the app info that AppProxy holds, and keeps its top-activity flag. */
class AppLife : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // An activity created before initialization is never attached by this class.
        if (AppProxy.isInitialized()) AppProxy.getConfig().attachActivity(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        // Set before the check, so the flag follows resume and pause even without a config.
        AppProxy.setTopActivityFlag(true)
        if (AppProxy.isInitialized()) AppProxy.getConfig().onActivityResume(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        AppProxy.setTopActivityFlag(false)
        if (AppProxy.isInitialized()) AppProxy.getConfig().onActivityPause(activity)
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
