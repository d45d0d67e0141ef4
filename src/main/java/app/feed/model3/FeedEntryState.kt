/*
 * Pairs a possibly null ArticleRecord with independent pinned and hidden flags.
 */
package app.feed.model3

data class FeedEntryState(val entry: ArticleRecord?, val pinned: Boolean, val hidden: Boolean)
