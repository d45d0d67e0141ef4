/*
 * Picks a source for a news Fragment and returns it as an Observable. Before any source is tried,
 * the tab type and the cache, device and feature checks can end the call with an
 * IllegalStateException. After those checks, loaded remote settings decide the source: the default
 * SDK type goes through the nested SdkLoader, and other types go through fetchFromCache. Without
 * usable settings, a fallback based on the tab goes through fetchFromCache too. The constructor
 * flags useCache, forceRefresh, allowStale and verbose are passed into these paths.
 */
package app.news.fetch

import app.config.model.RemoteConfig
import ad.config.model.AdTabs
import ad.config.model.AppSettings
import ad.config.model.NullSafeTaskWrapper
import androidx.fragment.app.Fragment
import app.databinding.internal.layout.SdkInitConfig
import app.databinding.internal.layout.StartupReporter
import app.lifecycle.queue.AppContextHolder
import app.logging.wrapper.LogWrapper
import app.news.service.NewsSdkService
import com.alibaba.android.arouter.launcher.ARouter
import io.reactivex.rxjava3.core.Observable
import androidx.lifecycle.LifecycleOwner

/**
 * 资讯获取器
 *
 * 根据配置选择 SDK 或缓存方式获取资讯 Fragment。
 */
class NewsFetcher(
    val config: AdTabs.AdTab?,
    val params: LifecycleOwner,
    val useCache: Boolean,
    val forceRefresh: Boolean,
    val allowStale: Boolean = false,
    val verbose: Boolean = false
) : PageSource {

    /**
     * 获取资讯数据（统一入口）
     */
    fun fetch(): Observable<Fragment> {
        // A non-null tab whose type is non-empty and differs from this constant is refused before
        // any other check runs; a null tab or an empty type passes.
        if (config != null && !config.type.isNullOrEmpty() && config.type != oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(),105)) {
            LogWrapper.debug(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(),97) + config.type + "]")
            return Observable.error(IllegalStateException(AppContextHolder.unavailableMessage()))
        }
        val checkCacheAvailable :Boolean = StartupReporter.isCacheAvailable(AppContextHolder.get())
        // Each check below sends code 13 through its own StartupReporter method, logs a state
        // message and fails with the shared unavailable message. The first check that returns true
        // ends the call, so the order of the checks decides which report is sent.
        if (checkCacheAvailable) {
            StartupReporter.reportThrottled(13)
            LogWrapper.debug(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(),33) + AppContextHolder.cacheStateMessage())
            return Observable.error(IllegalStateException(AppContextHolder.unavailableMessage()))
        }
        val checkBlockedDevice :Boolean = StartupReporter.isBlockedDevice()
        if (checkBlockedDevice) {
            StartupReporter.reportPrimary(13)
            LogWrapper.debug(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(),37) + AppContextHolder.blockedDeviceMessage())
            return Observable.error(IllegalStateException(AppContextHolder.unavailableMessage()))
        }
        val checkFeatureAvailable :Boolean = StartupReporter.isFeatureAvailable()
        if (checkFeatureAvailable) {
            StartupReporter.reportSecondary(13)
            LogWrapper.debug(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(),200)+ AppContextHolder.featureStateMessage())
            return Observable.error(IllegalStateException(AppContextHolder.unavailableMessage()))
        }
        val sdkConfig = currentSettings()
        val agent = sdkConfig?.getSdkType()
        // Remote settings take priority over the tab, but only when they are loaded and carry a
        // non-empty SDK type.
        if (sdkConfig != null && !agent.isNullOrEmpty()) {

            // Only the default type uses SdkLoader; any other type, including none, takes the
            // cache path with the same arguments.
            return if (sdkConfig.isSdkTypeDefault()) {
                val sdkLoader = SdkLoader(params, NullSafeTaskWrapper(sdkConfig), useCache)
                sdkLoader.load()
            } else if (sdkConfig.isSdkTypeNone()) {
                fetchFromCache(sdkConfig, useCache)
            } else {
                fetchFromCache(sdkConfig, useCache)
            }
        }
        val tabType = config?.sdkType
        // Without usable remote settings, a tab with its own SDK type, or a tab whose type equals
        // a second constant, falls back to a new AppSettings with a fixed SDK type.
        if (config != null && (!tabType.isNullOrEmpty() || config.type == oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(),35))) {
            LogWrapper.info(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(),104))
            val fallback = AppSettings().apply { setSdkType(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(),175)) }
            return fetchFromCache(fallback, useCache)
        }

        // Reached when neither the remote settings nor the tab qualify; the appended SDK type is
        // null if the settings were never loaded.
        return Observable.error(IllegalStateException(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(),160)  + sdkConfig?.getSdkType() + "]"))
    }

    /**
     * 从 [RemoteConfig] 读取当前配置，尚未加载时返回 null。
     */
    fun currentSettings(): AppSettings? {
        // A null remote config yields null here, which makes fetch skip straight to the tab
        // fallback.
        val config = RemoteConfig.config ?: return null
        return config.msgConfig
    }

    /**
     * 通过 [CacheHolder] 缓存获取资讯数据；[forceRefresh] 决定传入的模式（0 或 1）。
     */
    fun fetchFromCache(config: AppSettings, useCache: Boolean): Observable<Fragment> {
        // Mode is 0 when forceRefresh is true and 1 otherwise. A missing factory, a null result or
        // any thrown Exception all become null, so the caller sees only the error below.
        val newsData: Fragment? = try {
            CacheHolder.fragmentFactory?.apply(
                if (forceRefresh) 0 else 1,
                CacheHolder.Config(config, useCache, allowStale).also { it.setActive(verbose) }
            )
        } catch (_: Exception) {
            null
        }

        if (newsData != null) {
            return Observable.just(newsData)
        }

        // The message ends with the forceRefresh value, which shows the mode that failed.
        return Observable.error(
            IllegalStateException(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(),7) + forceRefresh)
        )
    }

    /**
     * 从 SDK NewsAgent 获取资讯数据
     */
    class SdkLoader(
        val owner: LifecycleOwner,
        val params: NullSafeTaskWrapper,
        val useCache: Boolean
    ) : PageSource {

        /**
         * 从 SDK NewsAgent 获取资讯数据
         */
        fun load(): Observable<Fragment> {

            LogWrapper.getTagLogger(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(),16))
                .log(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(),33) + params)

            // The service is looked up by route on each call; a missing route or a result that is
            // not a NewsSdkService gives null through the safe cast.
            val sdkRouter = ARouter.getInstance()
            val agent =
                sdkRouter.build(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(),248))
                    .navigation() as? NewsSdkService

            if (agent == null) {
                return Observable.error(
                    IllegalStateException(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(),90))
                )
            }

            // initSdk runs on every load, before getNews, with credentials taken from the wrapped
            // settings.
            agent.initSdk(
                AppContextHolder.get(),
                params.appId(),
                params.appKey(),
                params.appSecret(),
                SdkInitConfig.initOption()
            )

            val sdkFlow = agent.getNews(
                params.newsPlacement(),
                params.newsChannel(),
                params.newsCategory(),
                params.newsStyle(),
                params.newsLayout(),
                params.newsScene()
            )
            // The lifecycle owner is set on the flow before its result is requested.
            sdkFlow.setConfig(owner)
            val mainFlow = sdkFlow.getResult()
            // 需要时把 SDK 返回的 Fragment 包装为 inset 兼容的 Fragment
            val resultFlow = if (useCache) {
                // This useCache is the one passed from fetch, so the cache flag also controls the
                // wrapping.
                mainFlow.map { fragment -> agent.wrapInsetCompatFragment(fragment) }
            } else mainFlow

            return resultFlow
        }
    }
}
