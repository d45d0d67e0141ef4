package app.model

/** The kind of a message or state: information, warning, error, or nothing to show. */
enum class Kind {
    INFO, WARN, ERROR, EMPTY
}
