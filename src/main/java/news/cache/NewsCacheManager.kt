/*
 * Keeps one shared copy of a tab list and its news items, fetched through NewsLoadManager, and
 * refreshes them only when the current key differs from the stored channel key or when the time
 * since the last successful refresh reaches the configured timeout. load runs _load on
 * ScopeLauncher and passes the result to an optional callback. _load calls cacheTab, then cache
 * with the first tab. Both helpers return the held list while the key still matches channelKey.
 * The key and timestamp are committed only after a non-empty news list arrives, so a failed
 * refresh is tried again on the next call.
 */
package news.cache

import network.api.client.ScopeLauncher
import app.model5.Receiver
import app.nav.route.Config
import app.nav.route.DefaultTag
import app.sdk.config.StringPair as AdDataCallback
import app.sdk.config.Payload
import app.files.theme.PreferenceStore
import com.text.cipher.runtime.decode.StringDecoder
import com.text.cipher.runtime.decode.TextDecoder
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean

class NewsCacheManager private constructor() {

    var tabs: List<AdDataCallback>? = null
        private set
    var newsItems: List<Payload>? = null
        private set
    var currentTabId: String? = null
        private set
    var channelKey: String = ""
        private set
    /**
     * Stops overlapping refreshes; _load sets it, and both _load and the finally block in load
     * clear it.
     */
    private val loading = AtomicBoolean(false)

    companion object {
        val instance: NewsCacheManager by lazy { NewsCacheManager() }

        init {
            // decoded values are discarded
            StringDecoder.decode(byteArrayOf(), 96)
            TextDecoder.decode(byteArrayOf(), 45)
        }

        fun get(): NewsCacheManager = instance
    }

    val lastCacheTime: Long
        get() = PreferenceStore.instance.getLong3(StringDecoder.decode(byteArrayOf(), 48))

    /**
     * Stamped only by _load after a successful refresh and read back through lastCacheTime to
     * judge expiry.
     */
    fun setLastCacheTime(value: Long) {
        PreferenceStore.instance.putValue(TextDecoder.decode(byteArrayOf(), 122), value)
    }

    /**
     * Returns at once while a refresh is flagged, without calling the callback; otherwise the
     * result arrives asynchronously.
     */
    fun load(callback: Receiver<Boolean>? = null) {
        if (loading.get()) {
            DefaultTag.log(TextDecoder.decode(byteArrayOf(), 232), StringDecoder.decode(byteArrayOf(), 11))
            return
        }
        ScopeLauncher.launch {
            // The finally block clears the flag even if _load throws, in which case the callback
            // is not reached.
            val isSuccess = try { _load() } finally { loading.set(false) }
            callback?.accept(isSuccess)
        }
    }

    private suspend fun _load(): Boolean {
        DefaultTag.log(TextDecoder.decode(byteArrayOf(), 242), StringDecoder.decode(byteArrayOf(), 120))
        loading.set(true)
        var success = false

        val currentTabKey = NewsLoadManager.instance.getCurrentKey()
        // If the last refresh was at 1,000,000 and now is 1,300,000, elapsed is 300,000; against a
        // timeout of 600,000 that is not expired, so only a key change forces a refresh.
        val elapsed = Date().time - lastCacheTime
        val timeout = Config.instance.getTimeout()
        val timeExpired = elapsed >= timeout
        val isTabChanged = currentTabKey != channelKey

        if (isTabChanged || timeExpired) {
            val tabList = cacheTab(currentTabKey)
            if (tabList.isNullOrEmpty()) {
                DefaultTag.debug(StringDecoder.decode(byteArrayOf(), 16), StringDecoder.decode(byteArrayOf(), 132))
            } else {
                // Only the first tab's news is loaded; a tab list with items but empty news leaves
                // success false.
                val newsList = cache(currentTabKey, tabList.getOrNull(index = 0))
                if (!newsList.isNullOrEmpty()) {
                    channelKey = currentTabKey
                    setLastCacheTime(Date().time)
                    success = true
                }
            }
        } else {
            DefaultTag.debug(
                TextDecoder.decode(byteArrayOf(), 249),
                TextDecoder.decode(byteArrayOf(), 199) + elapsed + StringDecoder.decode(byteArrayOf(), 7) + timeout + TextDecoder.decode(byteArrayOf(), 122)
            )
        }

        loading.set(false)
        DefaultTag.log(TextDecoder.decode(byteArrayOf(), 12), TextDecoder.decode(byteArrayOf(), 181) + success)
        return success
    }

    // Reuses the cached tabs while the channel key is unchanged
    private suspend fun cacheTab(tabKey: String): List<AdDataCallback>? {
        // A key mismatch ignores the held tabs and fetches again with the configured retry count.
        val localTabs = if (tabKey == channelKey) tabs else null
        if (localTabs != null) return localTabs

        val result = NewsLoadManager.instance.fetchNews(Config.instance.maxRetries)
        val payloadList = result.payload as List<AdDataCallback>?
        if (!payloadList.isNullOrEmpty()) {
            // An empty or null fetch keeps the previously held tabs.
            tabs = payloadList
        }
        return payloadList
    }

    // Reuses the cached news items while the channel key is unchanged
    private suspend fun cache(tabKey: String, targetTab: AdDataCallback?): List<Payload>? {
        val localItems = if (tabKey == channelKey) newsItems else null
        if (localItems != null) return localItems

        val result = NewsLoadManager.instance.loadNews(targetTab, index = 1)
        val payloadList = result.payload as List<Payload>?
        if (!payloadList.isNullOrEmpty()) {
            // The tab id comes from the tab's second value and is set only together with new
            // items.
            currentTabId = targetTab?.second
            newsItems = payloadList
        }
        return payloadList
    }

    /**
     * Leaves tabs, channelKey and the stored time untouched, so an unexpired, unchanged key skips
     * the next refresh.
     */
    fun clear() {
        DefaultTag.log(StringDecoder.decode(byteArrayOf(), 48), TextDecoder.decode(byteArrayOf(), 109))
        currentTabId = null
        newsItems = null
    }
}
