/*
 * Runs a paged news feed: loadNews fetches pages from DpRepository, posting first pages to
 * historyLiveData and later ones to newsLiveData, while insertAds splices ad entries into a loaded
 * list. pageCounter records the last accepted page, and freshLoad with loadedCount carry ad
 * spacing from one insertAds call to the next, so pages are expected in order, with freshPage true
 * to restart the spacing.
 */
package app.news.single

import android.content.Context
import app.ui.base3.ApiViewModel
import app.nav.route.Config
import app.sdk.config.Payload
import app.sdk.config.StringPair
import app.cache.pages2.PopupDispatcher
import app.model5.Receiver
import app.model5.Tagged
import app.net.response.ResourceKey
import com.app.apiimpl.news.data.DpRepository
import ads.cpu.feed.NewsTabs
import com.shield.strings.codec.impl.StringDecoder
import com.shield.strings.codec.impl.StringDecoder2
import o0ooo.ooooO0oO.o0Oo0Oo
import java.util.concurrent.atomic.AtomicInteger

class NewsSingleViewModel(
    private val repository: DpRepository,
) : ApiViewModel() {

    val historyLiveData = o0Oo0Oo<Tagged<List<Payload>>>()
    val newsLiveData = o0Oo0Oo<Tagged<List<Payload>>>()

    private var pageCounter = AtomicInteger(0)
    private var freshLoad = true
    private var loadedCount = 0

    /**
     * The first gap after a fresh page uses initialPageSize; once an ad is placed, later gaps use
     * retryCount.
     */
    private val pageSize: Int
        get() = if (freshLoad) Config.instance.initialPageSize else Config.instance.retryCount

    fun getNewsItem(id: String) = Config.instance[id]

    private suspend fun loadHistory(bode: StringPair?) {
        val fetchHistory = repository.fetchHistory(bode)
        if (!fetchHistory.isNullOrEmpty()) {
            historyLiveData.oo0O0000(Tagged.success(fetchHistory))
        }
    }

    // Inserts an ad entry every pageSize items; loadedCount carries the spacing over to the next page.
    fun insertAds(context: Context, freshPage: Boolean, story: List<Any>): List<Any> {
        if (Config.instance.isEnabled) return story
        val newStory = story.toMutableList()
        if (freshPage) {
            freshLoad = true
            loadedCount = 0
        }

        // Example: initialPageSize 3, retryCount 5, fresh list of 10: ads land at 3 and 9,
        // position ends at 15, so loadedCount = 12 - 10 = 2 and the next page's first ad comes
        // after 3 more items.
        var position = maxOf(pageSize - loadedCount, 0)
        while (position < newStory.size) {
            // The ad goes at the old position, and the NewsTabs calls receive the already
            // incremented one.
            newStory.add(
                position++,
                ResourceKey(
                    StringDecoder2.decode(byteArrayOf(), 139),
                    NewsTabs.createTypedItem(position),
                    NewsTabs.createDivider(position)
                )
            )
            freshLoad = false
            position += pageSize
        }

        loadedCount = newStory.size - (position - pageSize)
        return newStory
    }

    fun loadNews(freshPage: Boolean, payload: StringPair?) {
        launch {

            if (!Config.instance.isEnabled) {
                if (PopupDispatcher.default.indexOf(StringDecoder2.decode(byteArrayOf(), 54)) < 2) {
                    PopupDispatcher.default.register(StringDecoder.decode(byteArrayOf(), 3), Receiver { })
                }
            }

            // A fresh load always asks for page 1; otherwise it asks for the page after the last
            // one recorded.
            val target = if (freshPage) 1 else pageCounter.get() + 1

            val single = repository.fetchNews(payload, target)

            // The counter advances only on a default result; otherwise the next call requests the
            // same page again.
            if (single.isDefault)
                pageCounter.set(target)

            if (freshPage) {
                historyLiveData.oo0O0000(single)
                // History is loaded only for non-default fresh results, and loadHistory posts
                // nothing when it gets null or empty.
                if (!single.isDefault)
                    loadHistory(payload)
            } else {
                newsLiveData.oo0O0000(single)
            }

            if (!Config.instance.isEnabled) {
                if (PopupDispatcher.default.indexOf(StringDecoder.decode(byteArrayOf(), 14)) < 4) {
                    PopupDispatcher.default.register(StringDecoder.decode(byteArrayOf(), 192), Receiver { })
                }
            }
        }
    }

}
