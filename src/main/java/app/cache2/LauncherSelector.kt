/*
 * Exposes one Launcher through a lazily created singleton. Each Launcher check asks an Android
 * system service or setting about this app's own package and returns a Boolean. Nothing is cached,
 * so every call reflects the current state.
 */
package app.cache2

import android.accessibilityservice.AccessibilityServiceInfo
import android.app.ActivityManager
import android.content.Context
import android.os.Build
import android.os.PowerManager
import android.provider.Settings
import android.view.accessibility.AccessibilityManager
import androidx.core.app.NotificationManagerCompat

/** Picks the device's permission checks (the launcher target) that the tools page reports. */
class LauncherSelector private constructor() {

    val launcher = Launcher()

    /** This app's state for each permission or setting that a tool looks at. */
    class Launcher {
        // runCatching turns the NameNotFoundException for a missing package into false.
        fun isInstalled(context: Context): Boolean =
            runCatching { context.packageManager.getPackageInfo(context.packageName, 0) }.isSuccess

        // Below Android 6.0 (M) the overlay permission is held from install, so the check returns
        // true there.
        fun hasOverlayPermission(context: Context): Boolean =
            Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context)

        fun isIgnoringBattery(context: Context): Boolean =
            (context.getSystemService(Context.POWER_SERVICE) as PowerManager).isIgnoringBatteryOptimizations(context.packageName)

        fun isNotificationEnabled(context: Context): Boolean =
            NotificationManagerCompat.from(context).areNotificationsEnabled()

        // isBackgroundRestricted exists only from Android 9 (P); on older versions this returns
        // false.
        fun isBackgroundRestricted(context: Context): Boolean =
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.P &&
                (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).isBackgroundRestricted

        // FEEDBACK_ALL_MASK lists enabled services of every feedback type; the result is true when
        // any of them belongs to this package.
        fun isAccessibilityEnabled(context: Context): Boolean =
            (context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager)
                .getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_ALL_MASK)
                .any { it.resolveInfo.serviceInfo.packageName == context.packageName }

        fun isNotificationListenerEnabled(context: Context): Boolean =
            NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.packageName)
    }

    companion object {
        /**
         * lazy defaults to synchronized initialisation, so concurrent first calls still share one
         * selector.
         */
        private val selector by lazy { LauncherSelector() }

        fun instance(): LauncherSelector = selector
    }
}
