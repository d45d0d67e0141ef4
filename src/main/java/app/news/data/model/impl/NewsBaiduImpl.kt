/*
 * Supplies news feed content through the Baidu NativeCPUManager, turning its callback-based
 * loading into suspending calls that return Tagged results. fetchRelated checks the current Config
 * entry for an app id, then fetchNews builds a CPUAdRequest and suspends until the feed listener
 * hands a result to ResumeCallback. fetchNewsItems returns fixed category pairs. loadRelated and
 * updateNews share a companion-level cache of weakly held lists, keyed by a category's second
 * value and used only while Config reports enabled.
 */
package app.news.data.model.impl

import app.files.theme.AppHolder
import app.files.theme.PreferenceStore
import app.model5.Receiver
import app.model5.Tagged
import ads.cpu.feed.CpuFeedAdapter.CpuFeedListener
import news.data.model.NewsRepository
import app.nav.route.Config
import app.sdk.config.Payload
import app.sdk.config.StringPair
import com.baidu.mobads.sdk.api.CPUAdRequest
import com.baidu.mobads.sdk.api.CpuLpFontSize
import com.baidu.mobads.sdk.api.MobadsPermissionSettings
import com.baidu.mobads.sdk.api.NativeCPUManager
import common.util.text.crypto.codec.StringDecoder
import common.util.text.crypto.codec.StringDecoder2
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.withContext
import java.lang.ref.WeakReference
import java.util.UUID
import oooOo.o0oOOOoo.oOo000o0

// 百度新闻数据仓库实现
class NewsBaiduImpl : NewsRepository {

    /**
     * Runs on every construction, so the SDK permission flags are set before any fetchNews call
     * can create a NativeCPUManager on this instance.
     */
    init {
        // 开启读取设备标识和应用列表权限
        MobadsPermissionSettings.setPermissionReadDeviceID(true)
        MobadsPermissionSettings.setPermissionAppList(true)
    }

    /**
     * Delegates to fetchRelated with the companion's defaultKey category and passes the given
     * number through as the page argument.
     */
    override suspend fun fetchNewsList(catId: Int): Tagged<List<Payload>> {
        return fetchRelated(defaultKey, catId)
    }

    /**
     * Suspends until CpuFeedListener hands a result to ResumeCallback; the continuation may be
     * resumed only once, so the listener must deliver at most one result per load, and a null
     * result is turned into a failure by fetchRelated.
     */
    private suspend fun fetchNews(
        page: Int,
        adId: String,
        category: StringPair
    ): Tagged<List<Payload>>? = suspendCoroutine { cont ->
        val adManager = NativeCPUManager(
            AppHolder.getContext(),
            adId,
            CpuFeedListener(category, ResumeCallback(cont))
        )

        val builder = CPUAdRequest.Builder()
        builder.setDownloadAppConfirmPolicy(1)

        // Reuses a client id persisted in PreferenceStore so the SDK sees the same custom user id
        // across launches; only an empty stored value triggers generation.
        var clientId = PreferenceStore.getString(StringDecoder.decode(byteArrayOf(), 153))
        if (clientId.isEmpty()) {
            // 本地没有客户端标识时生成16位标识并保存
            clientId = UUID.randomUUID().toString()
                .replace(StringDecoder.decode(byteArrayOf(), 40), "")
                .substring(0, 16)
            PreferenceStore.putString(StringDecoder.decode(byteArrayOf(), 201), clientId)
        }
        builder.setCustomUserId(clientId)

        // Maps the global level to a landing-page font size: 1 gives LARGE, 2 gives EXTRA_LARGE,
        // and any other value such as 0 or 3 gives REGULAR.
        val curLevel = Config.getInstance().getGlobalLevel()
        builder.setLpFontSize(
            when (curLevel) {
                1 -> CpuLpFontSize.LARGE
                2 -> CpuLpFontSize.EXTRA_LARGE
                else -> CpuLpFontSize.REGULAR
            }
        )

        // The request parameters must be attached before loadAd, and the timeout of 10000 ms
        // allows a load to take up to 10 seconds.
        adManager.setRequestParameter(builder.build())
        adManager.setRequestTimeoutMillis(10000)
        // The category's second value carries the numeric channel id; a non-numeric value such as
        // "abc" falls back to 1022.
        val catId = category.second.toIntOrNull() ?: 1022
        adManager.loadAd(page, catId, true)
    }

    /**
     * Category 0 yields 12 pairs and category 2 yields 8; any other id yields an empty list that
     * is still reported as success.
     */
    override suspend fun fetchNewsItems(catId: Int): Tagged<List<StringPair>> {
        val data = mutableListOf<StringPair>()
        when (catId) {
            0 -> {
                data.add(StringPair(StringDecoder.decode(byteArrayOf(), 22), StringDecoder2.decode(byteArrayOf(), 193)))
                data.add(StringPair(StringDecoder.decode(byteArrayOf(), 244), StringDecoder.decode(byteArrayOf(), 137)))
                data.add(StringPair(StringDecoder.decode(byteArrayOf(), 69), StringDecoder.decode(byteArrayOf(), 241)))
                data.add(StringPair(StringDecoder.decode(byteArrayOf(), 166), StringDecoder.decode(byteArrayOf(), 193)))
                data.add(StringPair(StringDecoder.decode(byteArrayOf(), 102), StringDecoder.decode(byteArrayOf(), 130)))
                data.add(StringPair(StringDecoder2.decode(byteArrayOf(), 205), StringDecoder2.decode(byteArrayOf(), 4)))
                data.add(StringPair(StringDecoder.decode(byteArrayOf(), 52), StringDecoder2.decode(byteArrayOf(), 201)))
                data.add(StringPair(StringDecoder2.decode(byteArrayOf(), 173), StringDecoder.decode(byteArrayOf(), 146)))
                data.add(StringPair(StringDecoder2.decode(byteArrayOf(), 191), StringDecoder2.decode(byteArrayOf(), 11)))
                data.add(StringPair(StringDecoder.decode(byteArrayOf(), 98), StringDecoder2.decode(byteArrayOf(), 184)))
                data.add(StringPair(StringDecoder2.decode(byteArrayOf(), 234), StringDecoder.decode(byteArrayOf(), 137)))
                data.add(StringPair(StringDecoder.decode(byteArrayOf(), 14), StringDecoder.decode(byteArrayOf(), 239)))
            }
            2 -> {
                data.add(StringPair(StringDecoder.decode(byteArrayOf(), 130), StringDecoder2.decode(byteArrayOf(), 111)))
                data.add(StringPair(StringDecoder2.decode(byteArrayOf(), 2), StringDecoder2.decode(byteArrayOf(), 230)))
                data.add(StringPair(StringDecoder2.decode(byteArrayOf(), 228), StringDecoder.decode(byteArrayOf(), 222)))
                data.add(StringPair(StringDecoder.decode(byteArrayOf(), 99), StringDecoder.decode(byteArrayOf(), 115)))
                data.add(StringPair(StringDecoder2.decode(byteArrayOf(), 6), StringDecoder.decode(byteArrayOf(), 238)))
                data.add(StringPair(StringDecoder.decode(byteArrayOf(), 234), StringDecoder.decode(byteArrayOf(), 169)))
                data.add(StringPair(StringDecoder2.decode(byteArrayOf(), 113), StringDecoder2.decode(byteArrayOf(), 86)))
                data.add(StringPair(StringDecoder.decode(byteArrayOf(), 186), StringDecoder2.decode(byteArrayOf(), 246)))
            }
        }
        return Tagged.success(data)
    }

    /**
     * Returns null when Config is disabled, when nothing was stored for this key, or when the
     * weakly held list has already been collected.
     */
    override suspend fun loadRelated(category: StringPair): List<Payload>? {
        if (Config.getInstance().isEnabled) {
            return cache[category.second]?.get()
        }
        return null
    }

    /**
     * Work runs on the coroutine context returned by oOo000o0.ooOOooo(). Each missing prerequisite
     * yields its own failure message: no current entry, no credentials, an empty or null appId, or
     * a null result from fetchNews.
     */
    override suspend fun fetchRelated(category: StringPair, page: Int): Tagged<List<Payload>> =
        withContext(oOo000o0.ooOOooo()) {
            val config = Config.getInstance()
            val entry = config.currentEntry
                ?: return@withContext Tagged.failure(message = StringDecoder.decode(byteArrayOf(), 45))

            val credentials = entry.credentials
            val result: Tagged<List<Payload>>? = if (credentials == null) {
                Tagged.failure(message = StringDecoder.decode(byteArrayOf(), 125))
            } else {
                val adId = credentials.appId
                if (adId.isNullOrEmpty()) {
                    Tagged.failure(message = StringDecoder.decode(byteArrayOf(), 113))
                } else {
                    fetchNews(page, adId, category)
                }
            }
            result ?: Tagged.failure(message = StringDecoder.decode(byteArrayOf(), 97))
        }

    /**
     * Caches only while Config is enabled and the list is non-null; true means it was stored. The
     * WeakReference keeps the list only as long as callers still hold it, and a new list for the
     * same key replaces the old entry.
     */
    override suspend fun updateNews(category: StringPair, songs: List<Payload>?): Boolean {
        if (Config.getInstance().isEnabled && songs != null) {
            cache[category.second] = WeakReference(songs)
            return true
        }
        return false
    }

    /**
     * Bridges the SDK-side Receiver callback to the suspended fetchNews coroutine by resuming it
     * with the delivered value.
     */
    class ResumeCallback(
        private val continuation: Continuation<Tagged<List<Payload>>?>
    ) : Receiver<Tagged<List<Payload>>> {
        override fun accept(t: Tagged<List<Payload>>) {
            continuation.resume(t)
        }
    }

    companion object {
        /**
         * Kotlin's default lazy initialization is synchronized, so concurrent first callers share
         * one instance, which getDefault also returns.
         */
        val instance: NewsBaiduImpl by lazy { NewsBaiduImpl() }

        fun getDefault(): NewsBaiduImpl = instance

        private val defaultKey = StringPair(StringDecoder.decode(byteArrayOf(), 89), StringDecoder2.decode(byteArrayOf(), 188))

        /**
         * Lives in the companion, so every NewsBaiduImpl instance reads and writes the same map.
         */
        private val cache = HashMap<String, WeakReference<List<Payload>>>()

        init {
            // 类加载时解码一次字符串
            StringDecoder.decode(byteArrayOf(), 184)
        }
    }

}
