/*
 * Watches activity lifecycle callbacks to notice when the app comes back from the background after
 * a long absence. onActivityStopped records the stop time and whether the process has left the
 * foreground. onActivityResumed reads that state and calls showInterstitial only when the app was
 * in the background for more than 20 seconds and the activity is both a FragmentActivity and a
 * HostMarker. showInterstitial passes the activity to PermissionManager and logs analytics for the
 * ActionType it gets back. The companion object holds one shared instance.
 */
package app.battery

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.databinding.internal.layout.ListenerBroadcaster
import app.ads.switchmap.PermissionManager
import app.crash.report.DebugLogger
import app.crash.report.ProcessManager
import app.ui.banner.session.ActionType
import app.model5.Receiver
import app.ui.fragment.host.HostMarker

class AppLifecycleTracker : Application.ActivityLifecycleCallbacks {

    /**
     * Set only in onActivityStopped and cleared on every resume, so each background trip leads to
     * at most one check.
     */
    private var wasInBackground = false
    private var stoppedAtMillis = 0L

    /**
     * Before any stop, stoppedAtMillis is 0 and this returns the full epoch time, but
     * wasInBackground is still false then, so the resume check fails anyway.
     */
    val elapsedSinceStop: Long get() = System.currentTimeMillis() - stoppedAtMillis
    val thresholdMillis: Long get() = 20000

    fun isIntervalExceeded(): Boolean {
        // The comparison is strict: a resume exactly 20000 ms after the stop does not count, while
        // one at 20001 ms does.
        return elapsedSinceStop > thresholdMillis
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
        DebugLogger.instance.logWarning(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 122), oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 3) + wasInBackground + oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 145) + elapsedSinceStop)
        // For example, a stop at time t and a resume from the background at t+25000 ms in a
        // HostMarker FragmentActivity shows the interstitial, but a plain Activity does not.
        if(wasInBackground && isIntervalExceeded() && activity is FragmentActivity && activity is HostMarker) {
            showInterstitial(activity)
        }
        // Cleared even when nothing is shown, so the next stop starts a fresh measurement.
        wasInBackground = false
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
        // Keeps the first stop time of a background trip, so later stops while already in the
        // background do not move it. While the process is still in the foreground, as when
        // switching between activities, wasInBackground stays false and the next stop overwrites
        // the time.
        if (!wasInBackground) {
            wasInBackground = !ProcessManager.instance.isAppInForeground()
            stoppedAtMillis = System.currentTimeMillis()
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    fun showInterstitial(activity: FragmentActivity) {
        DebugLogger.instance.logWarning(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 140), oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 67))
        val permissionType = oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 186)
        // Only previousPage and currentPage produce an analytics event, and a null or any other
        // value is ignored.
        PermissionManager.requestPermissionOrAsk(activity, permissionType, object : Receiver<ActionType> {
            override fun accept(event: ActionType?) {
                DebugLogger.instance.logWarning(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 120), oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 84) + event)
                when (event) {
                    ActionType.previousPage -> ListenerBroadcaster.Analytics.logEvent(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 89))
                    ActionType.currentPage -> ListenerBroadcaster.Analytics.logEvent(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 126))
                    else -> {}
                }
            }
        })
    }

    companion object {
        /**
         * Created on the first access of instance, and obtain returns that same object.
         */
        private val instanceLazy = lazy { AppLifecycleTracker() }
        val instance by instanceLazy

        init {
            oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 204)
        }

        fun obtain(): AppLifecycleTracker = instance
    }
}
