package app.pages.models

/**
 * One image or video of the media store: id, bucket, file path (subtitle), date in ms, location
 * (type tag), duration in ms, display name and MIME type.
 */
data class Event(
    val id: Long?,
    val bucket: String?,
    val subtitle: String?,
    val date: Long,
    val location: String?,
    val duration: Long?,
    val name: String?,
    val mimeType: String?
) {
    /** An image: deleted and restored through the image store. */
    val isLocalLocation: Boolean
        get() = mimeType?.startsWith("image/") == true

    /** A video: deleted and restored through the video store. */
    val isRemoteLocation: Boolean
        get() = mimeType?.startsWith("video/") == true
}
