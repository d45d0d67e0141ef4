package app.pages.models

/**
 * A media bucket (album) of the gallery: its id (name), cover (url), title (label), kind marker
 * (path, set for video buckets) and item count (priority).
 */
data class Attachment(
    var name: String = "",
    var url: String = "",
    var label: String = "",
    var path: String = "",
    var priority: Int = 0
) {
    val isVideo: Boolean
        get() = path.isNotEmpty()
}
