package app.gallery.model

/**
 * One wallpaper of the grid: its sort keys, image url (album), preview url (genre), file type
 * (url), name (coverUrl), use-count text (path), like count (mimeType), cell size in px
 * (trackNumber x year) and whether it is selected.
 */
class MediaMetadata2(
    typeSort: String?,
    imgSort: String?,
    album: String?,
    genre: String?,
    url: String?,
    coverUrl: String?,
    path: String?,
    mimeType: String?,
    val trackNumber: Int,
    val year: Int,
    var selected: Boolean
) {
    val typeSort: String = typeSort ?: ""
    val imgSort: String = imgSort ?: ""
    val album: String = album ?: ""
    val genre: String = genre ?: ""
    val url: String = url ?: ""
    val coverUrl: String = coverUrl ?: ""
    val path: String = path ?: ""
    val mimeType: String = mimeType ?: ""
}
