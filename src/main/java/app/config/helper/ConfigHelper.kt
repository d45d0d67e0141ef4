/*
 * Fetches the ad and MM configurations from CoreManager in background coroutines. Each result is
 * wrapped as a Tagged success or failure and stored in RequestConfig's pageSlots or resultSlots.
 * Every stored ad result is followed by a call to initialize. Once the ad result passes its checks
 * and the app is resumed, initialize launches one coroutine that waits five seconds and submits
 * AdCache's collected states to EventDispatcher. The initialized flag is the shared state that
 * limits this to one launch.
 */
package app.config.helper

import network.api.client.ScopeLauncher
import app.model5.Tagged
import app.cache.pages2.PopupTagSource
import app.cache.pages2.RequestConfig
import app.cache.pages.model.Label
import app.ui.banner.session.ActionInfo
import app.ui.banner.session.LabelIndex
import app.dispatch.ActivityLifecycleTracker
import app.ads.cache.AdCache
import app.dispatch2.EventDispatcher
import app.core.status.CoreManager
import app.splash.config.AdConfig
import app.splash.config.MmConfig
import app.guard.text.codec.bytes.ByteStringCipher
import app.guard.text.codec.bytes.ByteStringDecoder
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Job
import oooOo.o0oOOOoo.oOo000o0
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 配置同步辅助对象。
 *
 * 负责：
 * - 拉取广告配置并写入 RequestConfig
 * - 拉取 MM 配置并写入 RequestConfig
 * - 广告配置可用且应用在前台时，延迟分发待处理队列
 */
object ConfigHelper {

    /**
     * Returns the object itself, giving callers an instance-style accessor.
     */
    val instance: ConfigHelper
        get() = this

    /**
     * Only initialize sets this, just before launching the dispatch, and no method of this object
     * resets it, so after one launch every later initialize call returns null.
     */
    @JvmField
    var initialized = AtomicBoolean(false)

    init {
        // 类加载时调用一次解码，结果不使用
        ByteStringDecoder.decode(ByteArray(0), 107)
    }

    // ========================================
    // 广告配置
    // ========================================

    fun setEnabled(enabled: Boolean) {
        PopupTagSource.logD(ByteStringDecoder.decode(ByteArray(0), 101), ByteStringDecoder.decode(ByteArray(0), 0) + enabled)
        // With true the fetch always runs; with false it runs only while pageSlots still holds
        // null, such as on a first call.
        if (!enabled) {
            val cached = RequestConfig.getInstance().pageSlots.getValue()
            if (cached != null) return
        }
        ScopeLauncher.launch {
            // Any Exception from getAdConfig or fetchConfigsFrom, including its
            // NullPointerExceptions for a null config or empty placement list, becomes a Tagged
            // failure with the message, so pageSlots is written either way.
            val result = try {
                val config = CoreManager.getCoreManager().getAdConfig()
                Tagged.success(fetchConfigsFrom(config))
            } catch (e: Exception) {
                e.printStackTrace()
                Tagged.failure(message = e.message)
            }
            RequestConfig.getInstance().pageSlots.setValue(result)
            // Called after every store, failures included; initialize then rejects any result
            // whose isDefault() is not true.
            initialize()
        }
    }
    // ========================================
    // MM 配置
    // ========================================

    fun setActive(active: Boolean) {
        PopupTagSource.logD(ByteStringDecoder.decode(ByteArray(0), 149), ByteStringCipher.decode(ByteArray(0), 149) + active)
        // Same guard as setEnabled but on resultSlots, and no initialize call follows the store.
        if (!active) {
            val cached = RequestConfig.getInstance().resultSlots.getValue()
            if (cached != null) return
        }
        ScopeLauncher.launch {
            val result = try {
                val mmConfig = CoreManager.getCoreManager().getMmConfig()
                Tagged.success(openSession(mmConfig))
            } catch (e: Exception) {
                e.printStackTrace()
                Tagged.failure(message = e.message)
            }
            RequestConfig.getInstance().resultSlots.setValue(result)
        }
    }

    // ========================================
    // 初始化
    // ========================================

    @Suppress("UNCHECKED_CAST")
    fun initialize(): Job? {
        if (initialized.get()) return null

        // The unchecked cast relies on pageSlots holding what setEnabled stores. A null value or
        // isDefault() other than true logs and returns null with the flag still false, so a later
        // call can try again.
        val config = RequestConfig.getInstance().pageSlots.getValue() as Tagged<LabelIndex>?
        if (config == null || !config.isDefault()) {
            PopupTagSource.logE(
                ByteStringCipher.decode(ByteArray(0), 73),
                "${ByteStringCipher.decode(ByteArray(0), 199)}${config?.isDefault()}${ByteStringCipher.decode(ByteArray(0), 94)}"
            )
            return null
        }

        val resumed = ActivityLifecycleTracker.instance.isResumed()
        // A non-resumed app also leaves the flag false, allowing a retry after resume.
        if (!resumed) {
            PopupTagSource.logE(
                ByteStringCipher.decode(ByteArray(0), 180),
                ByteStringDecoder.decode(ByteArray(0), 78) + resumed + ByteStringCipher.decode(ByteArray(0), 45)
            )
            return null
        }

        // Set before launching so any call made during the five-second delay returns null.
        initialized.set(true)

        return ScopeLauncher.launch {
            // 延迟 5 秒后分发待处理项
            delay(5000L)
            // collectStates may return null, in which case the log shows a null size and nothing
            // is submitted.
            val queue = AdCache.instance.collectStates()
            PopupTagSource.logD(ByteStringDecoder.decode(ByteArray(0), 249), ByteStringDecoder.decode(ByteArray(0), 54) + queue?.size + "]")
            queue?.forEach { EventDispatcher.getInstance().submit(it) }
        }
    }

    // ========================================
    // 内部拉取实现
    // ========================================

    private suspend fun fetchConfigsFrom(config: AdConfig?): LabelIndex {
        if (config == null) {
            throw NullPointerException(ByteStringCipher.decode(ByteArray(0), 91))
        }
        val bases = config.getPlacements()
        if (bases.isNullOrEmpty()) {
            throw NullPointerException(ByteStringDecoder.decode(ByteArray(0), 221))
        }

        // The placement list is converted inside the context returned by oOo000o0.ooOOooo().
        return withContext(oOo000o0.ooOOooo()) {
            val ads = ArrayList<ActionInfo>()
            for (base in bases) {
                // A placement lacking its id, type or show mode is skipped; three placements with
                // one missing its type give a LabelIndex of two ActionInfo entries.
                val placementId = base.getPlacementId() ?: continue
                val type = base.getType() ?: continue
                val showMode = base.getShowMode() ?: continue
                ads.add(ActionInfo(placementId, type, showMode))
            }
            PopupTagSource.logD(ByteStringDecoder.decode(ByteArray(0), 149), ByteStringDecoder.decode(ByteArray(0), 181) + ads.size + "]")
            LabelIndex(ads)
        }
    }

    private suspend fun openSession(mm: MmConfig?): Label {
        if (mm == null) {
            throw NullPointerException(ByteStringCipher.decode(ByteArray(0), 40))
        }
        // A missing key yields a Label built from the supplied default rather than an exception.
        val response = mm.getString(ByteStringDecoder.decode(ByteArray(0), 204), "")
        PopupTagSource.logD(ByteStringCipher.decode(ByteArray(0), 91), ByteStringCipher.decode(ByteArray(0), 117) + response)
        return Label(response)
    }

}
