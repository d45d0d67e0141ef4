/*
 * Supplies news tabs and news items by calling a remote message API, and keeps per-tab item lists
 * in a local file cache. Each load method reads the current entry from Config, calls the lazily
 * built API service on the IO dispatcher, and turns exceptions, null responses or empty lists into
 * ApiResponse errors. Feed items become Payload objects through toNewsItems, and tab items become
 * NewsTab objects through toNewsTabs. updateNews writes cached lists and loadRelated reads them
 * back, both gated by the cache flag from Config. Each Payload carries a NewsItemViewHolder that,
 * once bound to views, opens the item's url in a web page and reports clicks to a callback from
 * Config.
 */
package app.news.data.model.impl

import android.content.Context
import android.view.View
import app.network.api.MessageApi
import news.data.model.NewsRepository
import app.net.response.FeedItem
import app.news.response.TabItem
import app.net.response.WrappedResponse
import com.google.gson.reflect.TypeToken
import app.net.response.ApiResponse
import app.model5.Receiver
import network.api.client.ApiClientFactory
import core.sdk.log.log
import app.nav.route.Config
import core.sdk.news.NewsModule
import core.sdk.news.model.NewsCallback
import core.sdk.news.model.NewsTab
import app.sdk.config.Payload
import app.sdk.config.SharedElement
import app.files.theme.AppHolder
import app.files.theme.FileHelper
import app.files.theme.FileUtils2
import app.files.theme.JsonUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import util.codec.StringDecoder
import util.codec.StringDecoder2
import app.web.WebViewActivity
import java.io.File

class News360Impl : NewsRepository {

    companion object {
        /**
         * Built on first access. Kotlin's default lazy is synchronized, so concurrent first calls
         * still share one instance, which get() returns.
         */
        val instance: News360Impl by lazy { News360Impl() }

        fun get(): News360Impl {
            return instance
        }
    }

    // The cache file name is derived from the key and lives in the cache directory
    fun cacheFile(key: String): File {
        // Both reads and writes call this with the tab id, so a list written by updateNews is
        // found again by loadRelated for the same tab.
        val name = FileHelper.md5(key)
        val dir = FileHelper.getCacheDirectory(AppHolder.getContext())
        return File(dir, name)
    }

    /**
     * The service is created once, on the first network call, and shared by loadSingleNews,
     * loadNews and loadNewsTab.
     */
    val config by lazy {
        ApiClientFactory.createService(
            StringDecoder.decode(byteArrayOf(), 31), MessageApi::class.java
        )
    }

    override suspend fun loadSingleNews(dataType: Int): ApiResponse<List<Payload>> =
        withContext(Dispatchers.IO) {

            val p = Config.Companion.getInstance()

            // Without a current entry there are no credentials for the request, so the call ends
            // early with an error and nothing is sent.
            val channel = p.getCurrentEntry() ?: return@withContext ApiResponse.Companion.error(
                message = StringDecoder.decode(byteArrayOf(), 168)
            )

            // A second gate: the entry must report support for this feature before any request is
            // made.
            if (!channel.supports(StringDecoder.decode(byteArrayOf(), 126))) {
                return@withContext ApiResponse.Companion.error(
                    message = StringDecoder.decode(byteArrayOf(), 55)
                )
            }

            // Any exception from building or awaiting the call is printed and turned into a null
            // response, which wrapResult reports as an error instead of letting it reach the
            // caller.
            val response = runCatching {

                this@News360Impl.config.fetchSingleNews(
                    channel.getAppId(), channel.getAppKey(), channel.getUserId(),
                    channel.getDeviceId(), channel.getVersion()
                ).await()
            }.onFailure {
                it.printStackTrace()
            }.getOrNull()

            wrapResult(
                null, response
            ) ?: ApiResponse.Companion.error(
                message = StringDecoder2.decode(byteArrayOf(), 208)
            )
        }


    override suspend fun loadNews(news: NewsTab, dataType: Int):
            ApiResponse<List<Payload>> = withContext(Dispatchers.IO) {
        val p = Config.Companion.getInstance()

        val channel = p.getCurrentEntry() ?: return@withContext ApiResponse.Companion.error(
            message = StringDecoder.decode(byteArrayOf(), 46)
        )

        val response = runCatching {

            // Same credentials as loadSingleNews plus the tab id. The tab itself is passed to
            // wrapResult, so every resulting Payload records which tab it came from.
            this@News360Impl.config.fetchNews(
                channel.getAppId(), channel.getAppKey(),
                news.getId(), channel.getUserId(),
                channel.getDeviceId(),
                channel.getVersion()
            ).await()
        }.onFailure {
            it.printStackTrace()
        }.getOrNull()

        wrapResult(
            news, response
        ) ?: ApiResponse.Companion.error(
            message = StringDecoder.decode(byteArrayOf(), 80)
        )

    }

    /**
     * An empty list counts as a failure: null data, a null list or a list with zero items all
     * produce an error, and only a list with at least one item becomes a success.
     */
    private fun wrapResult(news: NewsTab?, response: WrappedResponse<List<FeedItem>>?):
            ApiResponse<List<Payload>> {
        if (response == null) {
            return ApiResponse.Companion.error(
                message = StringDecoder.decode(byteArrayOf(), 19)
            )
        }
        val versionedApiResult = response.getData()
        val feedItems = versionedApiResult?.getList()
        if (feedItems.isNullOrEmpty()) {
            return ApiResponse.Companion.error(
                message = StringDecoder2.decode(byteArrayOf(), 180)
            )
        } else {
            return ApiResponse.Companion.success(toNewsItems(news, feedItems))
        }
    }

    override suspend fun loadNewsTab(dataType: Int): ApiResponse<List<NewsTab>> =
        withContext(Dispatchers.IO) {
            val p = Config.Companion.getInstance()
            val channel = p.getCurrentEntry() ?: return@withContext ApiResponse.Companion.error(
                message = StringDecoder2.decode(byteArrayOf(), 87)
            )

            val msg = runCatching {

                this@News360Impl.config.fetchNewsTab(
                    channel.getAppId(), channel.getAppKey(),
                    channel.getUserId(), channel.getDeviceId(), channel.getVersion()
                ).await()
            }.onFailure {
                it.printStackTrace()
            }.getOrNull()

            val result = if (msg == null) {
                ApiResponse.Companion.error(
                    message = StringDecoder2.decode(byteArrayOf(), 132)
                )
            } else {
                // Emptiness is checked before filtering, so a response with three tabs of which
                // none are enabled still succeeds with an empty tab list.
                val tabItems = msg.getData()
                if (tabItems.isNullOrEmpty()) {
                    ApiResponse.Companion.error(
                        message = StringDecoder.decode(byteArrayOf(), 255)
                    )
                } else {
                    ApiResponse.Companion.success(toNewsTabs(tabItems))
                }
            }

            result ?: ApiResponse.Companion.error(
                message = StringDecoder2.decode(byteArrayOf(), 13)
            )
        }

    // Only enabled tabs are kept
    private fun toNewsTabs(items: List<TabItem>): List<NewsTab> {
        val tabs = ArrayList<NewsTab>()
        for (item in items) {
            // Example: items A (enabled), B (disabled) and C (enabled) give two tabs, A and C, in
            // their original order.
            if (item.isEnabled()) {
                tabs.add(NewsTab(item.getName(), item.getId()))
            }
        }
        return tabs
    }

    private fun toNewsItems(news: NewsTab?, items: List<FeedItem>): List<Payload> {
        val newsItems = ArrayList<Payload>()
        for (item in items) {

            val newsItem = Payload()
            newsItem.setType(item.getType())
            // Each feed item gets a new Payload, with its fields copied one by one and the label
            // cleared.
            newsItem.setLabel("")
            newsItem.setTitle(item.getTitle())
            newsItem.setSummary(item.getSummary())
            newsItem.setCaption(item.getCaption())
            newsItem.setSource(item.getSource())
            newsItem.setUrl(item.getUrl())
            newsItem.setItems(item.getImageUrls())

            newsItem.setKey(StringDecoder2.decode(byteArrayOf(), 84))
            // The holder keeps a reference back to this same payload, so its click handler reads
            // the url and title as they are at click time.
            newsItem.setSharedElements(NewsItemViewHolder(newsItem))
            // Null when called from loadSingleNews, which has no tab.
            newsItem.setTab(news)
            // Mode 1 means the item has at least one image url and 0 means none. A null image list
            // counts as zero, so an item with three urls gets 1 and an item with none gets 0.
            val mode = if ((newsItem.getItems()?.size
                    ?: 0) > 0
            ) 1 else 0
            newsItem.setMode(mode)

            newsItems.add(newsItem)
        }
        return newsItems
    }

    override suspend fun loadRelated(news: NewsTab): List<Payload>? {
        // The flag is read on every call, so turning caching off makes this return null even when
        // a cache file exists.
        val enable = Config.Companion.getInstance().isCacheEnabled()
        NewsModule.log(
            StringDecoder.decode(byteArrayOf(), 36),
            StringDecoder2.decode(byteArrayOf(), 151) + enable
        )
        if (enable) {
            return this.readFromCache(news.getId())
        } else {
            return null
        }
    }

    override suspend fun updateNews(news: NewsTab, items: List<Payload>?): Boolean {
        val enable = Config.Companion.getInstance().isCacheEnabled()
        NewsModule.log(
            StringDecoder2.decode(byteArrayOf(), 49),
            StringDecoder.decode(byteArrayOf(), 215) + enable + StringDecoder2.decode(
                byteArrayOf(), 43
            ) + (items?.size ?: 0)
        )
        // A non-null empty list is still written, replacing any earlier cached list for the tab
        // with an empty one.
        if (enable && items != null) {
            return this.writeToCache(news.getId(), items)
        } else {
            return false
        }
    }

    private suspend fun writeToCache(key: String, items: List<Payload>): Boolean =
        withContext(Dispatchers.IO) {
            // When serialization yields null, nothing is written and false is returned. Otherwise
            // the result is whatever writeText reports.
            val text = JsonUtils.toJson(items)
            if (text != null) {
                val file = this@News360Impl.cacheFile(key)
                return@withContext FileUtils2.writeText(
                    file.path, text
                )
            }
            return@withContext false
        }

    private suspend fun readFromCache(key: String): List<Payload>? = withContext(Dispatchers.IO) {
        val file = this@News360Impl.cacheFile(key)
        val content = FileUtils2.readText(
            file.path
        )
        var items: List<Payload>? = null

        // Missing or empty content skips parsing, and the method returns null.
        if (content != null && content.isNotEmpty()) {
            // The anonymous TypeToken subclass keeps the List<Payload> element type that erasure
            // would otherwise drop, so parsing yields Payload objects.
            val type = object :
                TypeToken<List<Payload>?>() {}.type
            items = JsonUtils.fromJson(content, type)
        }

        return@withContext items
    }

    /**
     * Binds click handling to the views of a news item and opens its detail page.
     */
    class NewsItemViewHolder(private val newsItem: Payload) :
        Receiver<SharedElement> {

        /**
         * accept replaces both fields. Until then, the context is the one held by AppHolder.
         */
        private var key = ""
        private var context: Context = AppHolder.getContext()

        fun getClickListener(): View.OnClickListener {
            return onItemClick
        }

        fun getItem(): Payload {
            return this.newsItem
        }

        /**
         * Looked up once, on first use, with whatever key accept has set by then. Later changes to
         * key do not refresh it.
         */
        private val newsCallback by lazy {
            Config.Companion.getInstance()
                .getNewsCallback(key)
        }

        fun getCallback(): NewsCallback? {
            return this.newsCallback
        }

        /**
         * One listener instance is shared by all click views of the item. It opens the web page
         * with the payload's url and title, using empty text when either is null, then reports the
         * click to the callback if one exists.
         */
        private val onItemClick: View.OnClickListener = View.OnClickListener { view ->

            val item = this.getItem()

            WebViewActivity.startActivity(
                this.context, item.getUrl() ?: "",
                item.getTitle() ?: "", 1
            ) {
                // The lambda passed to startActivity logs its argument and forwards the item to
                // the callback's onNewsResult.
                NewsModule.log(
                    StringDecoder.decode(byteArrayOf(), 68),
                    StringDecoder2.decode(byteArrayOf(), 89) + it
                )

                this.getCallback()?.onNewsResult(this.context, this.getItem())
            }

            this.getCallback()?.onNewsClick(this.context, this.getItem())
        }

        /**
         * Taking the context from the root view makes later navigation use the view's own context
         * instead of the one from AppHolder. Every click view gets the same listener.
         */
        override fun accept(element: SharedElement) {
            this.key = element.getKey()
            this.context = element.getRootView().getContext()
            for (v in element.getClickViews()) {
                v.setOnClickListener(this.getClickListener())
            }
        }
    }
}
