/*
 * Declares suspending repository operations: paged news lists and items, plus related payloads per
 * pair that can be loaded, fetched by page or updated.
 */
package news.data.model

import app.model5.Tagged
import app.sdk.config.Payload
import app.sdk.config.StringPair

interface NewsRepository {

    suspend fun fetchNewsList(page: Int): Tagged<List<Payload>>

    suspend fun fetchNewsItems(page: Int): Tagged<List<StringPair>>

    suspend fun loadRelated(pair: StringPair): List<Payload>?

    suspend fun fetchRelated(pair: StringPair, page: Int): Tagged<List<Payload>>

    suspend fun updateNews(pair: StringPair, list: List<Payload>?): Boolean
}
