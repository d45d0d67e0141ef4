/*
 * A lazily created singleton sends opt-out reads and writes to a status source chosen once: a
 * content-provider client in debug builds and a no-op source otherwise. updateOptOut and
 * queryOptOut wrap the source call, turn any exception into false, then log and return the result.
 * In debug builds only, observeChanges registers a permanent config observer that schedules a
 * DailyWindowWorker run after each config emission.
 */
package app.tracking.optout

import android.content.Context
import app.api.model.ApiResponse
import app.api.service.AppConfigManager
import app.common.util.DebugUtils
import app.config.model.ConfigResponse
import app.files.theme.KeyProvider
import app.log.core.LogUtils
import app.sdk.feature.runtime.task.DailyWindowWorker
import app.tracking.optout.provider.NoOpStatusSource
import app.tracking.optout.provider.ProviderClient
import app.tracking.optout.provider.StatusSource
import app.worker.plugin.ProxyWorker
import common.lifecycle.Observer
import java.util.concurrent.TimeUnit

class PrivacyController {

    companion object {
        /**
         * Kotlin's default lazy mode is synchronized, so the first access from any thread creates
         * the single instance.
         */
        private val instanceHolder = lazy { PrivacyController() }
        fun resolveInstance(): PrivacyController = instanceHolder.value
        val instance: PrivacyController get() = resolveInstance()

        init {
            oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 188)
        }

        private object RefreshObserver : Observer<ApiResponse<ConfigResponse>?> {
            /**
             * The emitted value is never read, so every emission, including null, schedules the
             * worker to start five seconds later.
             */
            override fun onChanged(value: ApiResponse<ConfigResponse>?) {
                ProxyWorker.schedule(
                    worker = DailyWindowWorker::class.java,
                    initialDelayMs = TimeUnit.SECONDS.toMillis(5)
                )
            }
        }
    }

    /**
     * The build check runs once, on the first access to source, and that choice holds for the
     * instance's lifetime.
     */
    private val sourceLazy = lazy {
        if (DebugUtils.isDebugBuild())
            ProviderClient()
        else
            NoOpStatusSource()
    }
    val source: StatusSource get() = sourceLazy.value

    /**
     * Nothing here removes the observer, so it stays registered for the process lifetime.
     */
    fun observeChanges() {
        if (DebugUtils.isDebugBuild())
            AppConfigManager.getInstance().configLiveData().observeForever(RefreshObserver)
    }

    fun updateOptOut(context: Context, status: Boolean): Boolean {
        // A thrown exception and a write the source reports as failed both give false, and callers
        // can't tell them apart.
        val result = try {
            source.setOptedOut(context, status)
        } catch (ex: Exception) {
            ex.printStackTrace()
            false
        }
        LogUtils.BaseLogger.info(
            KeyProvider.instance,
            oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 31),
            oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 216) + result
        )
        return result
    }

    fun queryOptOut(context: Context): Boolean {
        // If the read throws, the result is false, which is the same as reporting that the user
        // has not opted out.
        val enabled = try {
            source.isOptedOut(context)
        } catch (ex: Exception) {
            ex.printStackTrace()
            false
        }
        LogUtils.BaseLogger.info(
            KeyProvider.instance,
            oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 213),
            oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 97) + enabled
        )
        return enabled
    }

}
