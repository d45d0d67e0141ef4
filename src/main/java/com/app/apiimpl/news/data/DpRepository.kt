package com.app.apiimpl.news.data

import app.model5.Tagged
import app.sdk.config.Payload
import app.sdk.config.StringPair

/** The news lists that the news view models ask for: the channel tabs, a channel's pages and its kept first page. */
interface DpRepository {
    suspend fun fetchTab(count: Int): Tagged<List<StringPair>>
    suspend fun fetchNews(channel: StringPair?, page: Int): Tagged<List<Payload>>
    suspend fun fetchHistory(channel: StringPair?): List<Payload>?
}
