/*
 * Bootstraps the app through hooks inherited from AppInitializer, with subclasses supplying the
 * config, the loader options and the base URL. onPreInit sets up logging and the enabled flag, and
 * onInitPlugins registers the loader options. onAppCreate resolves the version and uses it for a
 * preference check and for AppProxy setup, then brings up MMKV, runtime config, activity tracking,
 * scheduled work and startup tasks.
 */
package app.base3

import android.app.Application
import android.content.Context
import app.core.info.AppInfo
import app.databinding.internal.layout.AppProxy
import app.databinding.internal.layout.CacheFlags
import app.databinding.internal.layout.RateLimiter
import app.diagnostics.DiagnosticsHelper
import app.feed.receiver.StoreProvider
import app.intent.util.Navigator
import app.launch.worker.LaunchHelper
import app.lifecycle.queue.AppContextHolder
import app.lifecycle.queue.AppInitializer
import app.logging.device.Logger3
import app.logging.runtime.RuntimeConfig
import app.logging.wrapper.LogWrapper
import app.startup.StartupTasks
import app.strings.ByteStringDecoder
import app.strings.codec.StringDecoder2
import app.ui.tabs.ResourceIds
import app.work2.WorkManagerHelper
import app.alive.work.WorkScheduler
import app.audit.AuditManager
import app.config.ConfigRepository
import app.work.config.WorkConfigBuilder
import app.work.executor.TaskExecutor
import com.tencent.mmkv.MMKV
import plugin.host.LoaderOptions
import plugin.host.PluginHost
import preview.config.ErrorListener
import preview.config.GsonConfigurator

abstract class BaseApplication(application: Application) : AppInitializer(application), StoreProvider {

    companion object {
        init {
            ByteStringDecoder.StringDecoder.decode(byteArrayOf(), 53)
        }
    }

    init {
        StringDecoder2.decode(byteArrayOf(), 74)
    }

    /**
     * An exception from the WorkManager setup is dropped, so the later startup steps still run.
     */
    override fun onAppCreate(processName: String, debug: Boolean) {
        try {
            val application = getApp()
            val builder = WorkConfigBuilder()
            builder.setExecutor(TaskExecutor())
            WorkManagerHelper.initialize(application, builder.build())
        } catch (e: Exception) {
        }
        // The version is filled in only while it is still empty, first from the string resource
        // and then from a decoded constant, so a version set earlier is kept.
        if (version.isEmpty()) {
            version = getApp().getString(ResourceIds.pipe__code_ver)
        }
        if (version.isEmpty()) {
            version = StringDecoder2.decode(byteArrayOf(), 30)
        }
        StringDecoder2.decode(byteArrayOf(), 150)
        val flags = CacheFlags
        // When the cache is not available, the value AppProxy has stored is compared with the
        // resolved version. A mismatch is logged and resets the preferences.
        if (flags.isCacheAvailable()) {
            DiagnosticsHelper.enable()
            DiagnosticsHelper.enableVerbose()
        } else {
            val readStoredValue = AppProxy.readStoredValue()
            if (readStoredValue != version) {
                LogWrapper.info(ByteStringDecoder.StringDecoder.decode(byteArrayOf(), 248) + readStoredValue + StringDecoder2.decode(byteArrayOf(), 100) + version)
                // Stored version differs from the current one: reset the saved preferences
                val prefs = getApp().getSharedPreferences(StringDecoder2.decode(byteArrayOf(), 59), 0)
                // Under SharedPreferences.Editor rules, clear() takes effect before the puts, so
                // the file keeps only the empty string and the zero int.
                prefs.edit()
                    .putString(StringDecoder2.decode(byteArrayOf(), 77), "")
                    .putInt(ByteStringDecoder.StringDecoder.decode(byteArrayOf(), 251), 0)
                    .clear()
                    .apply()
            }
        }
        StringDecoder2.decode(byteArrayOf(), 68)
        DiagnosticsHelper.init(getApp())
        StringDecoder2.decode(byteArrayOf(), 247)
        // Both branches take the version resolved above, so that step must stay before this call.
        if (RateLimiter.readStamp().isActive()) {
            AppProxy.initialize(getApp(), createConfig(), version)
        } else {
            AppProxy.initializeInternal(getApp(), createConfig(), version)
        }
        // The check is true for a null or empty root dir, so MMKV is initialized only once. It
        // must come before KeyValueStore.getInstance below, which opens the default MMKV instance.
        if (MMKV.getRootDir()?.isEmpty() != false) {
            MMKV.initialize(getApp())
            LogWrapper.info(StringDecoder2.decode(byteArrayOf(), 141))
        } else {
            LogWrapper.info(ByteStringDecoder.StringDecoder.decode(byteArrayOf(), 131))
        }
        Navigator.navigate<Any>(ByteStringDecoder.StringDecoder.decode(byteArrayOf(), 57))
        RuntimeConfig.init(getApp())
        RuntimeConfig.cacheAvailable = flags.isCacheAvailable()
        getApp().registerActivityLifecycleCallbacks(AppLife())
        // A stored timestamp under 1000, including the default 0, counts as unset. The first
        // non-debug launch records the current time, and later launches keep it.
        if (!debug) {
            if (KeyValueStore.getInstance().getTimestamp() < 1000) {
                KeyValueStore.getInstance().putTimestamp(System.currentTimeMillis())
            }
            Navigator.navigate<Any>(StringDecoder2.decode(byteArrayOf(), 85))
        }
        ActivityTracker.holder.getInstanceLazy().register(getApp())
        LaunchHelper.instance.initialize(AppContextHolder.AppContextProvider.get())
        WorkScheduler.enqueueDelayed(0)
        AuditManager.init()
        ConfigRepository.requestOnlineConfig()
        startTasks()
    }

    abstract fun createConfig(): AppInfo

    /**
     * Called from both onPreInit and onInitPlugins, so its options feed both the enabled flag and
     * plugin registration.
     */
    abstract fun createLogger(): LoaderOptions

    abstract fun getBaseUrl(): String

    override fun onPostInit() {
        ByteStringDecoder.StringDecoder.decode(byteArrayOf(), 55)
        super.onPostInit()
    }

    override fun onInitPlugins() {
        val options = createLogger()
        PluginHost.getInstance().register(options)
    }

    fun startTasks() {
        StartupTasks.getInstance().execute()
    }

    override fun onPreInit() {
        super.onPreInit()

        val options = createLogger()
        // enabled mirrors isAllowRemote and is copied into CacheFlags.forced. The provider lambda
        // calls getApp() only when it is invoked.
        enabled = options.isAllowRemote
        val flags = CacheFlags
        flags.installContextProvider { getApp() }
        flags.forced = enabled
        val deviceId = Logger3.instance.lookup(Logger3.instance.currentKey())
        val baseUrl = getBaseUrl()
        // The logging endpoint is the base URL plus a decoded separator and the device id when
        // that id is non-empty. Otherwise it is the base URL alone, which also becomes the tag
        // prefix.
        val builder = StringBuilder(baseUrl)
        if (!deviceId.isNullOrEmpty()) {
            builder.append(StringDecoder2.decode(byteArrayOf(), 186))
            builder.append(deviceId)
        }
        LogWrapper.initWithContext(getApp(), builder.toString(), flags.isCacheAvailable())
        LogWrapper.tagPrefix = baseUrl
        LogWrapper.initDefaultLogger(ByteStringDecoder.StringDecoder.decode(byteArrayOf(), 190))
        GsonConfigurator.setErrorListener(ErrorLogger())
    }

    override fun onAttach(context: Context) {
        ByteStringDecoder.StringDecoder.decode(byteArrayOf(), 84)
        super.onAttach(context)
    }

    /**
     * A null context is replaced by a decoded fallback. The message is logged as a warning, then
     * the exception is logged separately.
     */
    class ErrorLogger : ErrorListener {
        override fun onError(context: String?, throwable: Exception?) {
            val msg = context ?: StringDecoder2.decode(byteArrayOf(), 39)
            LogWrapper.warn(msg)
            LogWrapper.logThrowable(throwable, ByteStringDecoder.StringDecoder.decode(byteArrayOf(), 30))
        }
    }

    class Marker

    var enabled: Boolean = false
    var version: String = ""
}
