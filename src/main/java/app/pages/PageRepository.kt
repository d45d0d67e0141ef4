package app.pages

import android.content.Context
import app.gallery.media.MediaImageLoader
import app.gallery.media.MediaSaver
import app.gallery.media.MediaStoreImages
import app.pages.models.Attachment
import app.pages.models.Event

/**
 * The gallery's media: the images and the videos of the media store (of one folder, or of all when
 * the folder is null) and the folders that hold them.
 */
class PageRepository private constructor() {
    private val images = MediaStoreImages()
    private val videos = MediaSaver()
    private val folders = MediaImageLoader()

    /** The images of [folder]. */
    fun fetchPages(context: Context, folder: String?, page: Int, size: Int): List<Event>? =
        images.queryImages(context, folder ?: ALL_FOLDERS, page, size)

    /** The videos of [folder]. */
    fun loadPages(context: Context, folder: String?, page: Int, size: Int): List<Event>? =
        videos.queryVideos(context, folder ?: ALL_FOLDERS, page, size)

    /** The media folders. */
    fun loadAllPages(context: Context): List<Attachment>? = folders.loadItems(context)

    companion object {
        /** The bucket id that the media queries read as "no folder filter". */
        private val ALL_FOLDERS = Int.MIN_VALUE.toString()

        private val repository by lazy { PageRepository() }

        @JvmStatic
        fun getInstance(): PageRepository = repository
    }
}
