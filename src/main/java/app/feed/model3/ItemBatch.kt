/*
 * Holds a possibly null list of ArticleRecord items alongside a loading flag.
 */
package app.feed.model3

data class ItemBatch(val items: List<ArticleRecord>?, val loading: Boolean)
