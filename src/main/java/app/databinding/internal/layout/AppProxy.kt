package app.databinding.internal.layout

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.provider.Settings
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.core.info.AppInfo

/**
 * The app's hold on its [AppInfo] (set up by the Application at start) and the few values the
 * screens read from it: privacy consent, channel, ids, the stored app version, connectivity.
 */
class AppProxy private constructor() {

    /** Whether the app is set up and the user has accepted the privacy terms. */
    fun isEnabled(): Boolean = isInitialized() && isPrivacyAccepted()

    /** Sets up the app info of the running Application once more (after a config refresh). */
    fun initialize() {
        val app = application ?: return
        config?.init(app)
    }

    fun isPrivacyAccepted(): Boolean = Companion.isPrivacyAccepted()

    /** A short store of the app's last notes (work scheduling and the like), one line per kind. */
    class KeyValueStore internal constructor(private val prefs: SharedPreferences) {
        fun record(message: String) {
            prefs.edit().putString(KEY_RECORD, message).apply()
        }

        fun notice(message: String) {
            prefs.edit().putString(KEY_NOTICE, message).apply()
        }
    }

    companion object {
        private const val PREFS = "app_proxy"
        private const val KEY_VERSION = "version"
        private const val KEY_RECORD = "record"
        private const val KEY_NOTICE = "notice"

        @JvmStatic
        val instance = AppProxy()

        @JvmStatic
        val session: AppProxy get() = instance

        @Volatile
        private var application: Application? = null

        @Volatile
        private var config: AppInfo? = null

        @Volatile
        private var topActivity = false

        private val connected = MutableLiveData(false)

        /** Whether the network is up; observed by the jobs that wait for a connection. */
        @JvmStatic
        val connectedState: LiveData<Boolean> get() = connected

        private fun prefs(): SharedPreferences =
            requireNotNull(application) { "AppProxy is not initialized" }
                .getSharedPreferences(PREFS, Context.MODE_PRIVATE)

        /** First start of this version: stores the version, then sets up. */
        @JvmStatic
        fun initialize(app: Application, info: AppInfo, version: String) {
            initializeInternal(app, info, version)
            prefs().edit().putString(KEY_VERSION, version).apply()
        }

        /** Sets up with the app info, without touching the stored version. */
        @JvmStatic
        fun initializeInternal(app: Application, info: AppInfo, version: String) {
            application = app
            config = info
            info.init(app)
            refreshConnected()
        }

        /** The app version stored at the last first start, or null before any. */
        @JvmStatic
        fun readStoredValue(): String? = application?.let { prefs().getString(KEY_VERSION, null) }

        @JvmStatic
        fun isInitialized(): Boolean = config != null

        @JvmStatic
        fun getConfig(): AppInfo = requireNotNull(config) { "AppProxy is not initialized" }

        @JvmStatic
        fun releaseConfig() {
            config?.release()
        }

        @JvmStatic
        fun refreshConfig() {
            val app = application ?: return
            config?.init(app)
        }

        fun isPrivacyAccepted(): Boolean = config?.observePrivacy()?.value == true

        @get:JvmName("privacyAccepted")
        val isPrivacyAccepted: Boolean get() = isPrivacyAccepted()

        @JvmStatic
        fun getChannel(): String = config?.channel ?: ""

        @JvmStatic
        fun getAppId(): String = config?.appId ?: ""

        @JvmStatic
        fun getAppName(): String = config?.appName ?: ""

        @JvmStatic
        fun getAppVersion(): String = config?.appVersion ?: ""

        @JvmStatic
        val lsn: String get() = config?.lsn ?: ""

        /** The device's region, from its locale. */
        @JvmStatic
        fun getRegion(): String = java.util.Locale.getDefault().country

        @SuppressLint("HardwareIds")
        @JvmStatic
        fun getAndroidId(): String = application?.let {
            Settings.Secure.getString(it.contentResolver, Settings.Secure.ANDROID_ID)
        } ?: ""

        @JvmStatic
        fun getKeyValueStore(): KeyValueStore = KeyValueStore(prefs())

        /** The time of the app's first install, in milliseconds (0 before set-up). */
        @JvmStatic
        fun getInstallTime(): Long = application?.let {
            it.packageManager.getPackageInfo(it.packageName, 0).firstInstallTime
        } ?: 0L

        @JvmStatic
        val longValue: Long get() = getInstallTime()

        /** The install time, read on a background thread. */
        @get:JvmName("longCacheSingle")
        val longCache: o00OO.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOoOo_2<Long>
            get() = o00OO.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOoOo_2.oO00OO0O { getInstallTime() }
                .oOOO0(io.reactivex.rxjava3.schedulers.Schedulers.io())

        @JvmStatic
        fun getLongCache(): java.util.function.Supplier<Any> =
            java.util.function.Supplier { getInstallTime() }

        /** Whether one of the app's activities is on top. */
        @JvmStatic
        fun setTopActivityFlag(value: Boolean) {
            topActivity = value
            refreshConnected()
        }

        @JvmStatic
        fun isTopActivity(): Boolean = topActivity

        @JvmStatic
        fun isConnected(): Boolean {
            refreshConnected()
            return application?.let { networkUp(it) } ?: (connected.value == true)
        }

        /** Sets up the app's network use once the user has accepted the privacy terms. */
        @JvmStatic
        fun startNetProxyIfAuthorized() {
            if (isPrivacyAccepted()) refreshConnected()
        }

        @Suppress("DEPRECATION")
        private fun refreshConnected() {
            val app = application ?: return
            val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            val up = cm?.activeNetworkInfo?.isConnected == true
            if (connected.value != up) connected.postValue(up)
        }

        @Suppress("DEPRECATION")
        private fun networkUp(app: Application): Boolean {
            val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            return cm?.activeNetworkInfo?.isConnected == true
        }
    }
}
