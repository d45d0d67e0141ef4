/*
 * Loads hot news page by page for a category, routes refresh and load-more results to separate
 * holders, and inserts extra items into each page at positions from Config. appendItems keeps
 * firstPage and loadedCount between calls, so pages must reach it in display order, the first with
 * refresh true.
 */
package app.news.hot

import ads.cpu.feed.NewsTabs
import app.cache.pages2.PopupDispatcher
import app.dp.impl.NewsRepository
import app.model5.Tagged
import app.net.response.ResourceKey
import app.nav.route.Config
import app.sdk.config.Payload
import app.sdk.config.TransitionListener
import app.ui.base3.ApiViewModel
import app.util.strings.StringDecoder
import app.util.strings.StringDecoder2
import o0ooo.ooooO0oO.o0Oo0Oo
import java.util.concurrent.atomic.AtomicInteger

class HotNewsViewModel(private val repository: NewsRepository): ApiViewModel() {
    val refreshLiveData = o0Oo0Oo<Tagged<List<Payload>>>()
    val loadMoreLiveData = o0Oo0Oo<Tagged<List<Payload>>>()
    /**
     * The last page number whose response had isDefault set; refreshes do not read it.
     */
    private val pageNumber = AtomicInteger(0)
    private var firstPage = true
    /**
     * The number of items after the last inserted item, carried into the next call to move its
     * first insert earlier.
     */
    private var loadedCount = 0
    var query = ""
        private set
    var category = ""
        private set
    // First insert position on a fresh list, the insert interval afterwards
    private val loadOffset get() =
        if (firstPage) Config.getInstance().firstInsertPosition() else Config.getInstance().insertInterval()
    var hotNews: TransitionListener? = null
        private set
    fun search(query:String, category:String){
        this@HotNewsViewModel.query = query
        this@HotNewsViewModel.category = category
        hotNews = Config.getInstance().get(query)
        if (!PopupDispatcher.getDefault().hasEntry(StringDecoder.decode(byteArrayOf(), 83))){
            PopupDispatcher.getDefault().refresh(StringDecoder2.decode(byteArrayOf(), 35))
        }
        fetchNews(true)
    }

    fun fetchNews(refresh:Boolean){
        launch {
            // A refresh always asks for page 1; otherwise the page after the last kept one, so a
            // page whose response lacked isDefault is requested again.
            val page = if (refresh) 1 else pageNumber.get() + 1
            val response = repository.getHotNews(category, page)
            if (response.isDefault) {
                pageNumber.set(page)
            }
            if (refresh)
                refreshLiveData.oo0O0000(response)
            else
                loadMoreLiveData.oo0O0000(response)
        }
    }

    fun appendItems(refresh:Boolean, payloads:List<Any>):MutableList<Any>{
        val list = payloads.toMutableList()
        if (refresh){
            firstPage = true
            loadedCount = 0
        }
        // Example with first position 3, interval 5 and ten items: inserts go at 3 and 9, position
        // ends at 15, loadedCount becomes 12 - 10 = 2, and the next page starts at 5 - 2 = 3.
        var position = loadOffset - loadedCount
        position = if (position < 0) 0 else position
        while (position < list.size){
            val index = position + 1
            list.add(position, ResourceKey(StringDecoder2.decode(byteArrayOf(), 188),NewsTabs.createTypedItem(index),NewsTabs.createDivider(index)))
            firstPage = false
            position = index + loadOffset
        }
        loadedCount = list.size - (position - loadOffset)
        return list
    }

    companion object {
        init {
            // Decoded when the class loads; the results are not used.
            StringDecoder2.decode(byteArrayOf(), 197)
            StringDecoder.decode(byteArrayOf(), 170)
        }
    }

}
