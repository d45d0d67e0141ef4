/*
 * Fetches lists of feed items through the Baidu mobads NativeCPUManager and returns them to
 * coroutine callers as a Tagged list. Both public loaders read the current config entry and stop
 * with a message-only Tagged when the entry, its credentials or the app id is missing. Otherwise
 * each calls loadNews with its own scene, feed number and site pair. loadNews builds the request,
 * then suspends until the SDK listener hands a result to ResultConsumer, which resumes the waiting
 * caller. One shared instance is created lazily through the companion.
 */
package app.news.data.model.impl

import ads.cpu.feed.CpuFeedAdapter.CpuFeedListener
import news.data.model.NewsModel
import app.files.theme.AppHolder
import app.files.theme.PreferenceStore
import app.nav.route.Config
import app.sdk.config.SdkConfig2 as Entry
import app.sdk.config.Payload
import app.sdk.config.StringPair
import app.model5.Receiver
import app.model5.Tagged
import com.baidu.mobads.sdk.api.CPUAdRequest
import com.baidu.mobads.sdk.api.CpuLpFontSize
import com.baidu.mobads.sdk.api.NativeCPUManager
import com.util.text.codec.decode.StringDecoder
import com.util.text.codec.decode.StringDecoder2
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HotBaiduImpl : NewsModel {
    /**
     * Runs on the IO dispatcher, and the checks run in order, so a null entry is reported before
     * missing credentials or a missing app id.
     */
    override suspend fun loadHot(): Tagged<List<Payload>> = withContext(Dispatchers.IO) {
        val entry: Entry? = Config.instance.currentEntry
        val credentials: Entry.Credentials? = entry?.credentials
        val appId: String? = credentials?.appId

        // The when gives null only if loadNews resumes with null, and the elvis at the end
        // replaces that with a message.
        val result: Tagged<List<Payload>>? = when {
            entry == null -> {
                Tagged.Factory.create(message = StringDecoder2.decode(byteArrayOf(), 177))
            }
            credentials == null -> {
                Tagged.Factory.create(message = StringDecoder2.decode(byteArrayOf(), 156))
            }
            // Both null and empty app ids stop here, so loadNews always gets a non-empty appSid.
            appId.isNullOrEmpty() -> {
                Tagged.Factory.create(message = StringDecoder2.decode(byteArrayOf(), 219))
            }
            else -> {
                // Always requests feed number 1 with the secondary site pair and scene 19, without
                // keywords.
                loadNews(
                    feedNum = 1,
                    appSid = appId,
                    siteId = secondaryConfig,
                    listScene = 19,
                    keyword = null
                )
            }
        }

        result ?: Tagged.Factory.create(message = StringDecoder2.decode(byteArrayOf(), 133))
    }

    /**
     * Uses the same checks as loadHot, but the caller's page becomes the feed number and the
     * keyword is passed on; page is not range-checked here.
     */
    override suspend fun loadHotNews(keyword: String, page: Int): Tagged<List<Payload>> = withContext(Dispatchers.IO) {
        val entry: Entry? = Config.instance.currentEntry
        val credentials: Entry.Credentials? = entry?.credentials
        val appId: String? = credentials?.appId

        val result: Tagged<List<Payload>>? = when {
            entry == null -> {
                Tagged.Factory.create(message = StringDecoder2.decode(byteArrayOf(), 215))
            }
            credentials == null -> {
                Tagged.Factory.create(message = StringDecoder.decode(byteArrayOf(), 65))
            }
            appId.isNullOrEmpty() -> {
                Tagged.Factory.create(message = StringDecoder2.decode(byteArrayOf(), 139))
            }
            else -> {
                loadNews(
                    feedNum = page,
                    appSid = appId,
                    siteId = primaryConfig,
                    listScene = 15,
                    keyword = keyword
                )
            }
        }

        result ?: Tagged.Factory.create(message = StringDecoder2.decode(byteArrayOf(), 196))
    }

    /**
     * Suspends the caller until ResultConsumer resumes it; the listener must deliver one result
     * only, because resuming a continuation twice throws IllegalStateException.
     */
    private suspend fun loadNews(
        feedNum: Int,
        appSid: String,
        siteId: StringPair,
        listScene: Int,
        keyword: String?
    ): Tagged<List<Payload>>? = suspendCoroutine { continuation ->
        val nativeCPUManager = NativeCPUManager(
            AppHolder.context,
            appSid,
            CpuFeedListener(siteId, ResultConsumer(continuation))
        )

        val requestBuilder = CPUAdRequest.Builder()
        requestBuilder.setDownloadAppConfirmPolicy(1)

        val preferences = PreferenceStore
        // 没有保存过的 UserID 时，生成 16 位随机 ID
        var userID = preferences.getString(
            StringDecoder.decode(byteArrayOf(), 98)
        )
        // For a new ID, a random UUID string has every match of the decoded text removed and is
        // cut to 16 characters, so at least 16 characters must remain or substring throws.
        if (userID.isEmpty()) {
            userID = UUID.randomUUID().toString()
            userID = userID.replace(StringDecoder.decode(byteArrayOf(), 248), "")
            userID = userID.substring(0, 16)
            preferences.putValue(StringDecoder2.decode(byteArrayOf(), 185), userID)  // 保存随机UserID
        }
        requestBuilder.setCustomUserId(userID)
        requestBuilder.setListScene(listScene)

        // Null and empty keywords both skip setKeyWords, so requests from loadHot carry none.
        if (!keyword.isNullOrEmpty()) {
            requestBuilder.setKeyWords(keyword)
        }

        requestBuilder.addExtra(StringDecoder2.decode(byteArrayOf(), 116), StringDecoder.decode(byteArrayOf(), 247))

        // Level 1 gives LARGE, 2 gives EXTRA_LARGE, and any other value, such as 0 or 3, gives
        // REGULAR.
        val level = Config.instance.getGlobalLevel()
        val size = when (level) {
            1 -> CpuLpFontSize.LARGE
            2 -> CpuLpFontSize.EXTRA_LARGE
            else -> CpuLpFontSize.REGULAR
        }
        requestBuilder.setLpFontSize(size)

        nativeCPUManager.setRequestParameter(requestBuilder.build())
        nativeCPUManager.setRequestTimeoutMillis(10 * 1000)
        // The pair's second element picks the ad type; a non-numeric value such as "abc" falls
        // back to 1022.
        val adsType = siteId.second.toIntOrNull() ?: 1022
        nativeCPUManager.loadAd(feedNum, adsType, true)
    }

    /**
     * Bridges the SDK listener callback to the suspended loadNews call by resuming its
     * continuation with the received result.
     */
    class ResultConsumer(private val continuation: Continuation<Tagged<List<Payload>>?>) : Receiver<Tagged<List<Payload>>> {
        override fun accept(result: Tagged<List<Payload>>) {
            continuation.resume(result)
        }
    }

    companion object {
        /**
         * Used by loadHot, while primaryConfig is used by loadHotNews; both are set in declaration
         * order, before the init block runs.
         */
        private val secondaryConfig: StringPair = StringPair(
            StringDecoder2.decode(byteArrayOf(), 194),
            StringDecoder.decode(byteArrayOf(), 112)
        )

        private val primaryConfig: StringPair = StringPair(
            StringDecoder2.decode(byteArrayOf(), 180),
            StringDecoder.decode(byteArrayOf(), 246)
        )

        private val instanceHolder: Lazy<HotBaiduImpl>

        init {
            StringDecoder2.decode(byteArrayOf(), 219)
            // lazy uses synchronized mode by default, so only one HotBaiduImpl is built, on the
            // first read of instance.
            instanceHolder = lazy(Creator)
        }

        object Creator : () -> HotBaiduImpl {
            override operator fun invoke() = HotBaiduImpl()
        }

        val instance: HotBaiduImpl
            get() = instanceHolder.value

        /**
         * Returns the same lazily created object as instance.
         */
        fun getShared() = instance
    }
}
