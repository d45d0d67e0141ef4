/*
 * Forwards news requests to a repository picked on each call from the current config entry,
 * through a shared, lazily created instance. getRepository compares getCurrentKey with a decoded
 * key, so a config change between calls can switch the source. loadNews writes results for index 1
 * back through updateNews and logs the outcome.
 */
package news.cache

import news.data.model.NewsRepository
import app.news.data.model.impl.NewsBaiduImpl as AlternateNewsRepository
import app.news.data.model.impl.NewsBaiduImpl as DefaultNewsRepository
import app.nav.route.Config
import app.nav.route.DefaultTag
import app.sdk.config.Payload
import app.sdk.config.StringPair
import app.model5.Tagged
import app.util.text.cipher.strings.StringDecoder
import app.util.text.cipher.strings.StringDecoder2

class NewsLoadManager {

    companion object {

        /**
         * Creation is delegated to NewsManagerProvider; Kotlin's default lazy mode is
         * synchronized, so concurrent first calls get one instance.
         */
        private val lazyInstance = lazy(NewsManagerProvider)

        // Runs a decoder call when the class is loaded; the result is not used.
        init {
            StringDecoder.decode(byteArrayOf(), 114)
        }

        fun getInstance() = lazyInstance.value

        fun get(): NewsLoadManager = getInstance()

        /**
         * Exposes the same shared instance as a property whose JVM getter is named instanceValue.
         */
        @get:JvmName("instanceValue")
        val instance: NewsLoadManager get() = getInstance()
    }

    suspend fun fetchNews(index: Int): Tagged<List<StringPair>> {
        return getRepository().fetchNewsItems(index)
    }

    suspend fun loadNews(kv: StringPair?, index: Int): Tagged<List<Payload>> {
        val result = if (kv != null) {
            getRepository().fetchRelated(kv, index)
        } else {
            getRepository().fetchNewsList(index)
        }
        // Without a pair, the cache write uses a decoded fallback pair instead of null.
        val cachePair = kv ?: StringPair(
            StringDecoder2.decode(byteArrayOf(), 100),
            StringDecoder2.decode(byteArrayOf(), 13)
        )
        // Only index 1 triggers updateNews and the log; other indices return the result with no
        // write.
        if (index == 1) {
            val isOk = getRepository().updateNews(cachePair, result.payload)
            DefaultTag.info(
                StringDecoder2.decode(byteArrayOf(), 121),
                StringDecoder2.decode(byteArrayOf(), 104) + isOk
            )
        }
        return result
    }

    suspend fun loadNewsOrDefault(kv: StringPair?): List<Payload>? {
        return getRepository().loadRelated(
            kv ?: StringPair(
                StringDecoder.decode(byteArrayOf(), 37),
                StringDecoder2.decode(byteArrayOf(), 114)
            )
        )
    }

    // Picks the repository that matches the configured source key.
    fun getRepository(): NewsRepository {
        return if (getCurrentKey() == StringDecoder.decode(byteArrayOf(), 39)) {
            AlternateNewsRepository.instance
        } else {
            DefaultNewsRepository.instance
        }
    }

    fun getCurrentKey(): String {
        val entry = Config.instance.currentEntry
        // A missing entry or a null appId yields a decoded default key instead.
        return if (entry == null) {
            StringDecoder.decode(byteArrayOf(), 213)
        } else {
            entry.appId ?: StringDecoder2.decode(byteArrayOf(), 206)
        }
    }
}
