package app.data.model2

import java.util.Locale

/**
 * A file kept in the recycle bin (a row of the gallery database): its media id, the path of the
 * kept copy (title), the media duration (parentId), the source it came from (path) and the time it
 * was recycled (sizeBytes).
 */
data class Page(
    val pageId: Long,
    val title: String?,
    val parentId: Long?,
    val path: String?,
    val sizeBytes: Long?
) {
    /** The kept copy is an image: it goes back through the image store. */
    fun hasPathToken(): Boolean = extension() in IMAGE_EXTENSIONS

    /** The kept copy is a video: it goes back through the video store. */
    fun hasSuffixToken(): Boolean = extension() in VIDEO_EXTENSIONS

    private fun extension(): String =
        title?.substringAfterLast('.', "")?.lowercase(Locale.ROOT) ?: ""

    private companion object {
        val IMAGE_EXTENSIONS = setOf("jpg", "jpeg", "png", "gif", "webp", "bmp", "heic", "heif")
        val VIDEO_EXTENSIONS = setOf("mp4", "3gp", "mkv", "webm", "avi", "mov", "m4v", "ts")
    }
}
