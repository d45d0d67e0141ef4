/*
 * Restores one recycled Page. A Page with the path token is saved back as an image from its title,
 * and one with the suffix token is saved back as a video. Its record is removed from the gallery
 * store only when that save succeeds.
 */
package app.job.queue.delete

import app.context.AppContext
import app.data.model2.Page
import app.gallery.media.MediaSaver
import app.gallery.media.MediaStoreImages
import app.job.queue.Task
import app.job.queue.Task.ValueBox
import app.storage.cache.CacheFactory
import common.strings.StringDecoder

class RecycleItemDeleter(private val source: ValueBox) : Task {
    override fun perform(): Boolean {
        val fileEvent = source.value
        if (fileEvent is Page) {
            // The path token is checked first, so a Page with both tokens is handled as an image.
            if (fileEvent.hasPathToken()) {
                val result = MediaStoreImages().saveImage(
                    AppContext.getContext(),
                    fileEvent.title!!
                )
                if (result) CacheFactory.getInstance().createGalleryStore().delete(fileEvent)
            } else if (fileEvent.hasSuffixToken()) {
                val result = MediaSaver().saveVideo(
                    AppContext.getContext(),
                    fileEvent.title!!
                )
                if (result)  CacheFactory.getInstance().createGalleryStore().delete(fileEvent)
            }
        }
        // Non-Page values and Pages with neither token are skipped, and true is still returned.
        return true
    }

    companion object Holder {
        private val TAG: String = StringDecoder.decode(byteArrayOf(), 157)
    }
}
