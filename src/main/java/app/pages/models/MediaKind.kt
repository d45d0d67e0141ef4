package app.pages.models

/** The outcome of a media store operation, handed to its callback. */
enum class MediaKind {
    SUCCESS, DONE, Deleted, PENDING, PERMISSION_NEEDED, ActionRequired, ROUTE, PUBLISH
}
