/*
 * Holds one photo's file path, which may be null.
 */
package app.photo.list

data class PhotoItem(
    val path: String?
)
