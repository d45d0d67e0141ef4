package app.crash.report

import android.app.ActivityManager
import android.content.Context
import android.content.pm.ApplicationInfo
import app.lifecycle.queue.AppContextHolder

/** Background-process clean-up of the speed-up jobs, and the app's own foreground state. */
object ProcessManager {

    val instance: ProcessManager
        get() = this

    private val context: Context
        get() = AppContextHolder.getContext()

    private val activityManager: ActivityManager
        get() = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

    /** Asks the system to kill the background processes of the other user apps; returns how many. */
    fun killBackgroundApps(): Int {
        val own = context.packageName
        var count = 0
        @Suppress("DEPRECATION")
        for (info in context.packageManager.getInstalledApplications(0)) {
            if (info.packageName == own || info.flags and ApplicationInfo.FLAG_SYSTEM != 0) continue
            try {
                activityManager.killBackgroundProcesses(info.packageName)
                count++
            } catch (e: SecurityException) {
                break
            }
        }
        return count
    }

    /** Kills the background apps and returns the bytes of memory that became available. */
    fun measureReleasedMemory(): Long {
        val before = availableMemory()
        killBackgroundApps()
        return (availableMemory() - before).coerceAtLeast(0)
    }

    private fun availableMemory(): Long {
        val info = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(info)
        return info.availMem
    }

    /** True while one of the app's processes is in the foreground. */
    fun isAppInForeground(): Boolean {
        val own = context.packageName
        return activityManager.runningAppProcesses?.any {
            it.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND &&
                (it.processName == own || it.processName.startsWith("$own:"))
        } ?: false
    }
}
