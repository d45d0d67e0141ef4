/*
 * Sets up the app's SDK stack. initSdk passes application creation to SdkMain at most once per
 * instance, guarded by an atomic flag. initWithContext runs initSdk first, then registers an ad
 * parameter callback and a result listener, builds a config with three flags disabled and test
 * mode off, and starts the startup, privacy and push components. initAds only forwards
 * base-context attachment. AdCallback turns channel results into ConfigHelper flags.
 */
package app.ads.binder

import app.launcher.PushClient
import ad.manager.core.AdManager2
import ads.nativead.slot.ActionHandler
import android.app.Application
import android.content.Context
import app.autosize.StartupFlag
import app.config.helper.ConfigHelper
import app.core.status.ChannelType
import app.core.status.CoreManager
import app.core.status.ResultCode
import app.core.status.SdkConfig2
import app.core.status.SdkMain
import app.databinding.internal.layout.CacheFlags
import app.files.theme.KeyProvider
import app.log.core.LogUtils.BaseLogger
import app.security.strings.StringDecoder
import app.tracking.optout.PrivacyController
import java.util.concurrent.atomic.AtomicBoolean

class SdkInitializer {

    /**
     * Set to true by the first initSdk call and never reset. Concurrent or repeated calls on the
     * same instance therefore reach onApplicationCreate only once.
     */
    private val initialized = AtomicBoolean(false)

    fun initSdk(application: Application) {
        if (initialized.compareAndSet(false, true)) {
            SdkMain.onApplicationCreate(application)
        }
    }

    fun initWithContext(context: Context) {
        // The cast throws ClassCastException if the application context is not an Application.
        initSdk(context.applicationContext as Application)

        AdManager2.getInstance()
            .setADParamCallback(ActionHandler())
        CoreManager.getCoreManager().addListener(AdCallback())

        val config = SdkConfig2.Builder().apply {
            disableFlagB()
            disableFlagC()
            disableFlagA()
            setTestMode(false)
        }

        SdkMain.init2(context, config.build())
        // Enabled state is set before initialize, using whether CacheFlags reports a cache.
        StartupFlag.requireInstance().setEnabled(CacheFlags.isCacheAvailable())
        StartupFlag.requireInstance().initialize(context)

        PrivacyController.instance.apply {
            observeChanges()
        }
        PushClient.getInstance().start()
    }


    /**
     * Does no once-only check, unlike initSdk. The context may be null and is passed on unchanged.
     */
    fun initAds(application: Application, context: Context?) {
        SdkMain.attachBaseContext(application, context)
    }

    companion object {
        val instance: SdkInitializer by lazy { SdkInitializer() }

        init {
            // The decoded value is not used.
            StringDecoder.decode(byteArrayOf(), 249)
        }
    }

    inner class AdCallback : CoreManager.ResultListener {
        // Logs the module result and stores the AD / MM channel state.
        override fun onResult(type: ChannelType?, resultState: ResultCode?) {
            BaseLogger.log(
                KeyProvider.instance,
                StringDecoder.decode(byteArrayOf(), 100),
                StringDecoder.decode(byteArrayOf(), 204) + type +
                    StringDecoder.decode(byteArrayOf(), 209) + resultState
            )
            // A null type is still logged, but it changes no flag.
            if (type == null) return
            // For AD and MM results, any code other than SUCCESS, including null, sets the flag to
            // false. For example, AD with a failure code disables ConfigHelper. Other channel
            // types are ignored.
            when(type) {
                ChannelType.CTYPE_AD -> ConfigHelper.instance
                    .setEnabled(resultState == ResultCode.SUCCESS)
                ChannelType.CTYPE_MM -> ConfigHelper.instance
                    .setActive(resultState == ResultCode.SUCCESS)
                else -> {}
            }


        }
    }
}
