/*
 * Holds an article with optional title and subtitle, plus timestamp, path and summary.
 */
package app.feed.model3

data class ArticleRecord(val title: String?, val subtitle: String?, val timestamp: Long, val path: String, val summary: String)
