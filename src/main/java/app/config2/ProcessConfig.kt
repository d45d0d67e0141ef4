/*
 * Wires the app's startup: ProcessConfig gives BaseApplication an AppSetup, which the base class
 * then drives through its hooks. AppSetup's init stores an AppInfoProvider in SdkHolder and
 * registers a popup callback, and createConfig later reads that same holder back. Processes other
 * than the main one get a store default and request-cache settings. Context-based setup starts ads
 * and then tracks activity lifecycles, and the loader options name EntryScreen as the entry class.
 */
package app.config2

import android.app.Application
import android.content.Context
import android.hctsdhq.cdyctsclean.R
import app.cache.pages2.RequestConfig
import app.lifecycle.queue.AppInitializer
import app.lifecycle.queue.BaseApplication
import plugin.host.LoaderOptions
import plugin.host.Size2
import plugin.host.UrlRouter
import app.feed.receiver.ReceiverHandler
import app.feed.storage.SettingsStore
import app.core.info.AppInfo
import app.sdk.holder.SdkHolder
import analytics.gdt.util.AppInfoProvider
import app.ads.binder.SdkInitializer
import app.cache.pages2.PopupDispatcher
import app.dispatch.ActivityLifecycleTracker
import app.dispatch.AdDataCallback
import app.sdk.core.support.base.BaseAppInitializer
import app.databinding.SchemeRouteHandler
import client.main.entry.EntryScreen
import java.util.concurrent.Callable

open class ProcessConfig : BaseApplication() {
    /**
     * Hands the base class an AppSetup bound to this Application instance.
     */
    override fun createComponent(): AppInitializer {
        return AppSetup(this)
    }

    companion object Defaults {
        /**
         * Runs once, when the ProcessConfig class is first initialized, before any instance of it
         * is created.
         */
        init {
            oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 152)
        }
    }


    class AppSetup constructor(
        application: Application,
    ) : BaseAppInitializer(application) {

        init {
            // Must precede createConfig, which returns whatever SdkHolder holds; placing it in
            // init ensures it runs before any override is called after construction.
            SdkHolder.getInstance().setSdkInfo(AppInfoProvider())
            PopupDispatcher.instance.register(AdDataCallback())
        }

        /**
         * Lets LoaderOptions obtain the EntryScreen class through a Callable instead of a direct
         * class reference.
         */
        object ClassSupplier : Callable<Class<*>> {
            override fun call(): Class<*> {
                return EntryScreen::class.java
            }
        }

        override fun createConfig(): AppInfo {
            return SdkHolder.getInstance().getSdkInfo()
        }

        override fun onProcessInit(
            processName: String,
            isMainProcess: Boolean
        ) {
            super.onProcessInit(processName, isMainProcess)

            // Everything below is skipped in the main process.
            if (!isMainProcess) {
                val preferences = SettingsStore
                // A stored 0 becomes 2, while any other value, such as 1 or 5, is kept as it is.
                if (preferences.loadStore().intValue == 0) {
                    preferences.loadStore().intValue = 2
                }
                val config = RequestConfig.getInstance()
                config.setCacheEnabled(true)
                config.setCached(false)
                config.setPrefetch(true)
                config.addUrl(
                    oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 147)
                )
                // Sets two timeouts, each keyed by a decoded string: the first gets -1L and the
                // second gets 10000L.
                config.setTimeout(
                    oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 55),
                    -1L
                )
                config.setTimeout(
                    oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 188),
                    10000L
                )
            }
        }


        override val configString: String
            get() = oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 101)

        override fun createReceiverHandler(): ReceiverHandler {
            return SchemeRouteHandler()
        }

        override fun onReset() {
            super.onReset()
        }


        override fun createLoaderOptions(): LoaderOptions {
            // Passes false as the first flag and pairs two drawables in a Size2. It supplies the
            // entry class through ClassSupplier, keeps autoStart off, and routes URLs with a
            // UrlRouter built from app and this version.
            return LoaderOptions(
                false,
                Size2(R.drawable.g8k, R.drawable.z04),
                ClassSupplier,
                autoStart = false,
                router = UrlRouter(app, this.version)
            )
        }



        override fun initWithContext(applicationContext: Context?) {
            // The base setup runs first; ads then start with both app and the given context, which
            // may be null.
            super.initWithContext(applicationContext)
            SdkInitializer.instance.initAds(app, applicationContext)
            // Registers the shared tracker instance with app so that it receives callbacks for
            // every activity.
            app.registerActivityLifecycleCallbacks(ActivityLifecycleTracker.instance)
        }


    }


}
