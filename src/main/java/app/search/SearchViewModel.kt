/*
 * Loads search hotwords, using a KvLite entry younger than one hour instead of a network fetch,
 * keeps at most ten in random order and publishes them through hotwords, from which hotwordsResult
 * is built with a HotwordsMapper. loadHotwords runs fetchHotwords on another context, and a failed
 * or empty fetch falls back to whatever was cached. submitQuery records the query and, for a
 * SearchPageActivity owner, reports it and shows the result fragment.
 */
package app.search

import app.hotspot.model.HotWord
import app.hotspot.model.HotspotApiHolder
import app.image.request.lifecycle.Resource
import app.image.request.lifecycle.ResourceLiveData
import app.image.request.ui.AdManagerProvider
import app.kv.repo.KvLite
import app.lifecycle.rx.LifecycleApplication
import app.logging.wrapper.LogWrapper
import app.search.page.SearchPageActivity
import app.storage.prefs.DebugController
import app.text.SecondaryStringDecoder
import app.text.StringDecoder
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.awaitFirst
import kotlinx.coroutines.withContext
import o0ooo.ooooO0oO.o0Oo0Oo
import o0ooo.ooooO0oO.o0o0O0
import o0ooo.ooooO0oO.oOO000
import androidx.lifecycle.viewModelScope
import oooOo.o0oOOOoo.oOo000o0
import preview.json.util.GsonConfigurator

class SearchViewModel : LifecycleApplication() {

    val hotwords: ResourceLiveData<List<Keyword>> = ResourceLiveData()
    val hotwordsResult: o0o0O0<Resource<Keyword>> = oOO000.o0oOOOoo(hotwords, HotwordsMapper())

    val keyword: o0Oo0Oo<CharSequence> = o0Oo0Oo()

    fun createRepository(): LogWrapper.TagLogger = LogWrapper.getTagLogger(LOG_TAG)

    /**
     * Only a SearchPageActivity owner gets the report and the result fragment, and an empty query
     * is reported as a fixed constant rather than as its own text.
     */
    fun submitQuery(query: String, owner: AdManagerProvider) {
        keyword.oo0O0000(query)
        
        if (owner is SearchPageActivity) {
            val q = query
            if (q.isNullOrEmpty()) {
                DebugController.reportWarning(EMPTY_QUERY_REPORT)
            } else {
                DebugController.reportWarning(q)
            }
            owner.showFragment(SearchResultFragment.newInstance(query))
        }
    }

    fun loadHotwords() {
        viewModelScope.launch {
            // Any exception from the fetch turns into null, so the branch below chooses the
            // published state.
            val result = try {
                withContext(oOo000o0.ooOOooo()) {
                    val items = fetchHotwords()
                    if (items.isNotEmpty()) {
                        // Keep at most 10 hotwords
                        val limit = 10
                        (if (items.size > limit) items.subList(0, limit) else items).shuffled()
                    } else {
                        emptyList<Keyword>().shuffled()
                    }
                }
            } catch (e: Exception) {
                null
            }

            if (result != null) {
                hotwords.oo0O0000(Resource.Loading(result.toMutableList()))
            } else {
                // A failure is published only when the current value isn't already loading, so a
                // list shown earlier as loading stays in place.
                if (hotwords.oO00OO0O()?.isLoading != true) {
                    hotwords.oo0O0000(Resource.Failure(FAILURE_MESSAGE, java.util.ArrayList()))
                }
            }
        }
    }

    /**
     * Only starts the loading coroutine and returns without waiting for it to finish.
     */
    suspend fun loadHotwordsSuspend() {
        loadHotwords()
    }

    /**
     * Returns cached hotwords while the entry is under one hour old and fetches remotely
     * otherwise. An empty or failed fetch falls back to the cache, even a stale one, and the
     * result is empty when neither source has items.
     */
    suspend fun fetchHotwords(): List<Keyword> {
        val cacheKey = HOTWORDS_CACHE_KEY
        var cachedItems: List<HotWord>? = null
        var shouldFetch = true
        
        // Refetch when there is no cache or the cache is older than one hour
        val entity = KvLite.getEntity(cacheKey)
        if (entity != null) {
            // abs makes a future timestamp count by its distance as well. For example, an
            // updatedAt 30 minutes ago gives 1,800,000 ms, which is under 3,600,000, so nothing is
            // fetched.
            val timeDiff = java.lang.Math.abs(System.currentTimeMillis() - entity.updatedAt)
            val oneHour = TimeUnit.HOURS.toMillis(1)
            val isStale = timeDiff > oneHour
            cachedItems = GsonConfigurator.fromJson(entity.text, HotWord::class.java)
            shouldFetch = isStale
        }

        var finalItems = cachedItems
        if (shouldFetch) {
            try {
                val response = HotspotApiHolder.api.fetchHotspot().awaitFirst()
                val remoteItems = response.result?.topWords
                
                if (remoteItems.isNullOrEmpty()) {
                    createRepository().info(EMPTY_RESULT_LOG)
                    finalItems = emptyList()

                } else {
                    finalItems = remoteItems
                    // The cache write runs in its own coroutine and isn't awaited, so the items
                    // can be returned before the entry is stored.
                    viewModelScope.launch {
                        KvLite.putString(cacheKey, GsonConfigurator.getGson().toJson(remoteItems))
                    }
                }
            } catch (e: Exception) {
                createRepository().errorWithThrowable(e, FETCH_ERROR_LOG)
                finalItems = emptyList()
            }
        }

        // An empty remote result falls back to the cached hotwords
        val resultSource = if (!finalItems.isNullOrEmpty()) finalItems else cachedItems
        
        return resultSource?.map { Keyword(it.keyword) }.orEmpty()
    }

    companion object {
        private val LOG_TAG = StringDecoder.decode(byteArrayOf(), 60)
        private val FAILURE_MESSAGE = SecondaryStringDecoder.decode(byteArrayOf(), 71)
        private val EMPTY_QUERY_REPORT = StringDecoder.decode(byteArrayOf(), 131)
        private val HOTWORDS_CACHE_KEY = SecondaryStringDecoder.decode(byteArrayOf(), 123)
        private val FETCH_ERROR_LOG = StringDecoder.decode(byteArrayOf(), 38)
        private val EMPTY_RESULT_LOG = SecondaryStringDecoder.decode(byteArrayOf(), 11)
    }
}
