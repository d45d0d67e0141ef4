/*
 * Configures an SDK from the remote app config. Calling start subscribes once to the config
 * LiveData and registers two receivers. Each config emission builds an SdkConfig2 from the message
 * settings, or from a default when they are missing. It then stamps app identity fields on it and
 * posts it to Config's entry stack. The class is a lazily created singleton, and createInstance
 * returns the same object as getInstance.
 */
package app.launcher

import java.util.concurrent.atomic.AtomicBoolean

import androidx.lifecycle.Observer

import app.databinding.internal.layout.AppProxy
import app.api.model.ApiResponse
import app.api.service.AppConfigManager
import app.config.model.ConfigResponse
import app.crash.report.DebugLogger
import app.model5.Receiver
import app.model5.Tagged
import app.nav.route.Config
import app.nav.route.DefaultTag
import app.nav.route.RouterImpl
import app.sdk.config.SdkConfig2
import app.util.security.obfuscation.strings.StringCipher
import app.util.security.obfuscation.strings.StringDecoder

class PushClient private constructor() {

    private val initialized = AtomicBoolean(false)

    companion object PushClientHolder {
        init {
            StringDecoder.decode(byteArrayOf(), 7)
        }

        // Kotlin's lazy is synchronized by default, so concurrent first calls still create only
        // one PushClient.
        private val lazyInstance: Lazy<PushClient> = lazy { PushClient() }

        fun getInstance(): PushClient {
            return lazyInstance.value
        }

        fun createInstance(): PushClient {
            return PushClient.getInstance()
        }

    }

    fun start() {
        // Only the first caller wins compareAndSet and attaches the observer. Because
        // observeForever has no lifecycle owner, the observer stays attached until it is removed.
        if (initialized.compareAndSet(false,true)) {
            AppConfigManager.getInstance().getConfigData().observeForever(object : Observer<ApiResponse<ConfigResponse>?> {
                override fun onChanged(it: ApiResponse<ConfigResponse>?) {
                    showNotification(it?.data)
                }
            })
        }
        // This runs on every start call, not just the first, so each call puts new
        // NotificationReceiver instances under the same two keys.
        registerReceivers()
    }

    private fun registerReceivers() {
        Config.getInstance().put(StringDecoder.decode(byteArrayOf(), 17), NotificationReceiver())
        Config.getInstance().put(StringDecoder.decode(byteArrayOf(), 143), NotificationReceiver())
    }


    private fun showNotification(response: ConfigResponse?) {
        // The result is null when the response or its msgConfig is missing, and each of those
        // cases logs its own warning.
        var config = when(response) {
            null -> {
                DebugLogger.logWarning(StringCipher.decode(byteArrayOf(), 118), StringDecoder.decode(byteArrayOf(), 112))
                null
            }
            else -> {
                val settings = response.msgConfig
                if (settings == null) {
                    DebugLogger.logWarning(StringDecoder.decode(byteArrayOf(), 202), StringDecoder.decode(byteArrayOf(), 58))
                    null
                } else {
                    SdkConfig2(settings.getSdkType()).apply {
                        credentials = settings.getBaiduAd()
                        bindAppId(settings.getTtAd())
                        Config.getInstance().setEnabled(settings.isUseNewsAd)
                        Config.getInstance().setLogLevel(settings.newsFirstAdPosition)
                        Config.getInstance().retryCount = settings.newsFirstAdType
                        // Unknown font size values fall back to level 1
                        val level: Int = when(settings.newsFontSize) {
                            0 -> 0
                            1 -> 1
                            2 -> 2
                            else -> 1
                        }
                        Config.getInstance().withLevel(level)
                    }
                }
            }
        }
        // A null result becomes a default SdkConfig2, so the identity fields and the post below
        // run for every emission, even a null one.
        config = config ?: SdkConfig2(StringDecoder.decode(byteArrayOf(), 179))
        DebugLogger.logWarning(StringDecoder.decode(byteArrayOf(), 239), StringCipher.decode(byteArrayOf(), 116) + config)

        config.title = AppProxy.lsn
        config.endpoint = AppProxy.getAppVersion()
        config.language = AppProxy.getChannel()
        config.region = AppProxy.getRegion()
        config.userAgent = AppProxy.getAppId()
        Config.getInstance().getEntryStack().postValue(Tagged.createWithPayload(config))
        // This runs on each emission, so StateLogger is registered with the router once per config
        // update.
        RouterImpl.getInstance().observe(StateLogger)
    }

    private object StateLogger : Receiver<Boolean> {
        override fun accept(success: Boolean) {
            DefaultTag.log(StringDecoder.decode(byteArrayOf(), 137), StringDecoder.decode(byteArrayOf(), 13) + success)
        }
    }
}
