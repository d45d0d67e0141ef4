package app.scenes.report.support

import android.app.KeyguardManager
import android.content.Context
import android.os.PowerManager
import app.crash.report.ProcessManager
import app.lifecycle.queue.AppContextHolder

/**
 * Whether the device is in a state where a scene popup may show: the screen is on and unlocked and
 * the app itself is not in the foreground. Also keeps the time of the last trigger.
 */
object EnvironmentGuard {

    @get:JvmName("instanceValue")
    val instance: EnvironmentGuard
        get() = this

    fun getInstance(): EnvironmentGuard = this

    fun getInstanceLazy(): EnvironmentGuard = this

    @Volatile
    var lastTriggeredAt: Long = 0L
        private set

    fun onTriggered() {
        lastTriggeredAt = System.currentTimeMillis()
    }

    fun runAllChecks(): Boolean {
        val context = AppContextHolder.getContext()
        val power = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        val keyguard = context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        return power.isInteractive && !keyguard.isKeyguardLocked && !ProcessManager.isAppInForeground()
    }

    fun guard(): Boolean = runAllChecks()
}
