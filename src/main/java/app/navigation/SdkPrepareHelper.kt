/*
 * Waits until both the request config and the app config are loaded, then stamps a start time,
 * reports true to the caller and stops the fallback timer. initSdk tries at once, then watches
 * both LiveData sources, which retry startSdk on each non-null value, and launches a coroutine
 * that forces startSdk after getSplashDelay. The callback and initJob fields are the shared state
 * between these paths: the first success clears both, so the callback fires at most once per
 * initSdk call.
 */
package app.navigation

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.api.service.AppConfigManager
import app.cache.pages2.RequestConfig
import app.crash.report.DebugLogger
import app.databinding.internal.layout.AppProxy
import app.lifecycle.binding.CameraHomeBinding
import app.lifecycle.queue.AppContextHolder
import app.lifecycle.storage.SettingsStore
import app.model5.Tagged
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SdkPrepareHelper private constructor() {

    companion object {
        val instance: SdkPrepareHelper by lazy { SdkPrepareHelper() }

        init {
            oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 15)
        }
    }

    /**
     * Set by initSdk and nulled after the first success, so later startSdk calls report nothing.
     */
    private var callback: Tagged<Boolean>? = null
    /**
     * The fallback timer, cancelled on success so a config arriving first stops the forced start.
     */
    private var initJob: Job? = null

    /**
     * 初始化SDK
     */
    fun initSdk(activity: FragmentActivity, callback: Tagged<Boolean>) {
        this.callback = callback
        // If both configs are already present, no observers or timer are set up, and the proxy
        // start at the end is skipped as well.
        if (startSdk(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 162))) return
        // These observers stay registered after success; later emissions still run startSdk and
        // rewrite the timestamp, but the callback is already null.
        RequestConfig.instance.getConfigLiveData().observe(activity) {
            it?.let { startSdk(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 50)) }
        }
        AppConfigManager.instance.getAppConfigLiveData().observe(activity) {
            it?.let { startSdk(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 171)) }
        }
        // Tied to the activity's lifecycle scope, so destroying the activity cancels the wait and
        // the forced start never runs.
        initJob = activity.lifecycleScope.launch {
            val splashDelay = getSplashDelay()
            DebugLogger.instance.logWarning(
                oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 18),
                oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 45) + splashDelay
            )
            delay(splashDelay)
            // Start anyway once the wait is over
            startSdk(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 222), true)
        }
        oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 185)
        AppProxy.startNetProxyIfAuthorized()
    }

    fun startSdk(key: String, force: Boolean = false): Boolean {
        DebugLogger.instance.logWarning(
            oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 46),
            oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 185) + key +
                    oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 14) + force
        )
        // A forced call skips the config check, so the timer path succeeds even with no config
        // loaded.
        if (!force) {
            if (!checkLogin()) return false
        }
        DebugLogger.instance.logWarning(
            oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 103),
            oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 71)
        )
        SettingsStore.instance.setLongSlot2(System.currentTimeMillis())
        callback?.accept(true)
        callback = null
        initJob?.cancel()
        initJob = null
        return true
    }

    /**
     * Both the request config and the app config have to be loaded.
     */
    fun checkLogin(): Boolean {
        // Reads the current LiveData value without waiting, so it is null until the first value
        // has been set.
        val userInfo = RequestConfig.instance.getConfigLiveData().value
        if (userInfo == null) {
            DebugLogger.instance.logWarning(
                oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 189),
                oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 185)
            )
            return false
        }
        val appConfig = AppConfigManager.instance.getAppConfig()
        if (appConfig == null) {
            DebugLogger.instance.logWarning(
                oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 172),
                oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 234)
            )
            return false
        }
        return true
    }

    fun getSplashDelay(): Long {

        val needAdDelay = CameraHomeBinding.needsSplashDelay(AppContextHolder.getContext())
        return if (needAdDelay) {
            val launchInterval = SettingsStore.instance.getLaunchInterval()
            // A launch interval of 500 ms gives a 10000 ms wait, 5000 ms gives 3000 ms; when no
            // delay is needed the result is 0 and the timer forces the start right away.
            val delay = if (launchInterval < 1000L) 10000L else 3000L
            return delay
        } else {
            0L

        }
    }


}
