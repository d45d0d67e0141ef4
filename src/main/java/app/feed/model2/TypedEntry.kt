/*
 * Holds four mutable fields defaulting to zero or null; Placeholder declares no members.
 */
package app.feed.model2

data class TypedEntry(
    var version: Int = 0,

    var type: Int = 0,

    var label: String? = null,

    var count: Int = 0
) {
    class Placeholder
}
