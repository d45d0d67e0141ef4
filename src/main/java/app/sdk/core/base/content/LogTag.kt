package app.sdk.core.base.content

/** The log channels of the content-feed code; each writes under its own name as the log tag. */
enum class LogTag {
    DEFAULT
}
