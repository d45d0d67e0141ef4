package app.feed.model2

/** A feed item's priority; items start at [DEFAULT]. */
enum class Priority {
    LOW,
    DEFAULT,
    HIGH
}
