package app.databinding.internal.layout

import android.content.Context
import android.os.Build
import android.provider.Settings
import android.util.Log
import java.util.concurrent.ConcurrentHashMap

/**
 * The gates that the cards and feeds pass before they show their content, and the record of which
 * gate stopped them (by the caller's source number):
 * - throttled: the device is being debugged over USB (adb on);
 * - primary: traffic goes through a proxy;
 * - secondary: the device is an emulator.
 * It also spaces out the guide screens (prompt, reminder, offer): each shows at most once a day.
 */
object StartupReporter {

    private const val TAG = "StartupReporter"
    private const val DAY_MILLIS = 24L * 60 * 60 * 1000

    private val blocked = ConcurrentHashMap<String, Int>()
    private val lastShown = ConcurrentHashMap<String, Long>()

    /** Whether the device is being debugged over USB. */
    @JvmStatic
    fun checkEligibility(context: Context): Boolean =
        Settings.Global.getInt(context.contentResolver, Settings.Global.ADB_ENABLED, 0) == 1

    @JvmStatic
    fun isCacheAvailable(context: Context): Boolean = checkEligibility(context)

    /** Whether the traffic goes through a proxy. */
    @JvmStatic
    fun isFeatureAvailable(): Boolean = !System.getProperty("http.proxyHost").isNullOrEmpty()

    @get:JvmName("featureAvailable")
    val isFeatureAvailable: Boolean get() = isFeatureAvailable()

    /** Whether the device is an emulator. */
    @JvmStatic
    fun isBlockedDevice(): Boolean =
        Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("emulator") ||
            Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for")

    @get:JvmName("blockedDevice")
    val isBlockedDevice: Boolean get() = isBlockedDevice()

    @JvmStatic
    fun reportThrottled(source: Int) = report("throttled", source)

    @JvmStatic
    fun reportPrimary(source: Int) = report("primary", source)

    @JvmStatic
    fun reportSecondary(source: Int) = report("secondary", source)

    /** How many times the gate [reason] stopped the caller [source]. */
    @JvmStatic
    fun blockedCount(reason: String, source: Int): Int = blocked["$reason:$source"] ?: 0

    private fun report(reason: String, source: Int) {
        blocked.merge("$reason:$source", 1, Int::plus)
        Log.d(TAG, "$reason gate stopped source $source")
    }

    @JvmStatic
    fun canShowPrompt(context: Context): Boolean = canShow("prompt")

    @JvmStatic
    fun markPromptShown(source: Int) = markShown("prompt")

    @JvmStatic
    fun canShowReminder(): Boolean = canShow("reminder")

    @JvmStatic
    fun markReminderShown(source: Int) = markShown("reminder")

    @JvmStatic
    fun canShowOffer(): Boolean = canShow("offer")

    @JvmStatic
    fun markOfferShown(source: Int) = markShown("offer")

    private fun canShow(screen: String): Boolean {
        val last = lastShown[screen] ?: return true
        return System.currentTimeMillis() - last >= DAY_MILLIS
    }

    private fun markShown(screen: String) {
        lastShown[screen] = System.currentTimeMillis()
    }
}
