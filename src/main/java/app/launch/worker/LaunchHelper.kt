/*
 * Keeps a launch count and the first launch's time in private preferences; both fields stay 0
 * until initialize runs, and each call adds one launch.
 */
package app.launch.worker

import android.app.Application
import android.content.Context

/** Counts the app's launches and keeps the time of the first one. */
class LaunchHelper private constructor() {
    var launchCount = 0
        private set
    var firstLaunchTime = 0L
        private set

    fun initialize(application: Application) {
        val prefs = application.getSharedPreferences("launch_helper", Context.MODE_PRIVATE)
        launchCount = prefs.getInt("count", 0) + 1
        // A stored 0 means no time was saved yet, so the current time is taken and kept from then
        // on.
        firstLaunchTime = prefs.getLong("first", 0L).takeIf { it > 0 } ?: System.currentTimeMillis()
        prefs.edit().putInt("count", launchCount).putLong("first", firstLaunchTime).apply()
    }

    companion object {
        val instance: LaunchHelper by lazy { LaunchHelper() }
    }
}
