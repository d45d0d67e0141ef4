/*
 * Declares a media-access contract over T in which every method has a default: saves return false,
 * queries and loads return an empty list, cursor readers return null and deletes return 0, so an
 * implementer overrides only what it supports.
 */
package app.gallery.media

import android.content.Context
import android.database.Cursor
import app.pages.models.MediaKind

interface Provider<T> {
    fun saveImage(context: Context, fromImagePath: String): Boolean = false

    fun saveVideo(context: Context, videoPath: String): Boolean = false

    fun queryImages(context: Context, bucketId: String, page: Int, pageSize: Int): List<T> = emptyList()

    /**
     * Takes a sort order where queryImages takes a page size.
     */
    fun queryVideos(context: Context, bucketId: String, page: Int, sortOrder: Int): List<T> = emptyList()

    fun loadItems(context: Context): List<T> = emptyList()

    fun readItem(context: Context, cursor: Cursor): T? = null

    fun readImageItem(context: Context, cursor: Cursor): T? = null

    fun deleteItem(context: Context, item: T, callback: ((MediaKind) -> Unit)?): Int = 0

    fun deleteImage(context: Context, image: T, callback: ((MediaKind) -> Unit)?): Int = 0
}
