package app.dp.impl

import app.model5.Tagged
import app.news.data.model.impl.HotBaiduImpl
import app.sdk.config.Payload

/** The hot-news list's repository: a page of news for the hot word, from the hot-news source. */
class NewsRepository {
    suspend fun getHotNews(keyword: String, page: Int): Tagged<List<Payload>> =
        HotBaiduImpl.instance.loadHotNews(keyword, page)
}
