/*
 * Pairs a non-null name with a Long timestamp, compared by value.
 */
package app.feed.model3

data class NamedTimestamp(val name: String, val timestamp: Long)
