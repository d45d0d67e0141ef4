package app.main.feature.news.data

/**
 * The news channel of the content SDK: the configured channel value names it, so it is handed
 * back trimmed, or null when it is blank.
 */
class NewsViewModel {

    suspend fun requestChannelId(channelValue: String): String? = channelValue.trim().ifEmpty { null }
}
