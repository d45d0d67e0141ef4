package app.news.repository

import com.app.apiimpl.news.data.DpRepository
import news.cache.NewsLoadManager

/** The news view models' repository: hands each request on to the news load manager. */
class NewsRepository : DpRepository {
    override suspend fun fetchTab(count: Int) = NewsLoadManager.getInstance().fetchNews(count)

    override suspend fun fetchNews(channel: app.sdk.config.StringPair?, page: Int) =
        NewsLoadManager.getInstance().loadNews(channel, page)

    override suspend fun fetchHistory(channel: app.sdk.config.StringPair?) =
        NewsLoadManager.getInstance().loadNewsOrDefault(channel)
}
