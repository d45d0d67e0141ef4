/*
 * Moves an Event's file into the recycle area. perform copies the file at subtitle into the
 * default cache directory and then asks a media helper to delete the original. The helper's
 * callback decides what follows. On SUCCESS a Page record pointing at the cached copy is inserted
 * into the gallery store. On PENDING stats are updated for the original path. The optional
 * callback hears about both outcomes, other kinds are ignored, and perform always returns true.
 */
package app.job.queue.delete

import android.content.Context
import android.util.Log
import app.data.model2.Page
import app.gallery.media.MediaSaver
import app.gallery.media.MediaStoreImages
import app.job.queue.Task
import app.job.queue.Task.ValueBox
import app.pages.models.Event
import app.pages.models.MediaKind
import app.storage.cache.CacheFactory
import app.storage.cache.FileUtils
import common.media.RecycleStatsUpdater
import common.strings.StringDecoder
import common.strings.StringDecoder2

// 将文件复制到缓存目录，处理成功后写入回收站记录
class RecycledItemHandler(
    private val recycleStore: ValueBox,
    val context: Context,
    val callback: ((mediaKind: MediaKind) -> Unit)?
) : Task {
    override fun perform(): Boolean {
        Log.d(StringDecoder.decode(byteArrayOf(), 109), StringDecoder.decode(byteArrayOf(), 210))
        val fileEvent = recycleStore.value
        if (fileEvent is Event) {
            val recyclePath = fileEvent.subtitle
            // Without a source path or a cache directory nothing is copied or deleted.
            if (recyclePath != null) {
                val cachePath = resolveRecyclePath(recyclePath)
                if (cachePath != null) {
                    Log.d(StringDecoder.decode(byteArrayOf(), 173), StringDecoder.decode(byteArrayOf(), 74) + cachePath)
                    val isOK = FileUtils.getInstance().copyFile(recyclePath, cachePath)
                    Log.d(StringDecoder2.decode(byteArrayOf(), 1), StringDecoder2.decode(byteArrayOf(), 53) + isOK)
                    // The delete runs only after a successful copy, so the original is never
                    // removed without a cached copy.
                    if (isOK) dispatchRecycledItem(fileEvent) { mediaKind: MediaKind ->
                        when (mediaKind) {
                            MediaKind.SUCCESS -> {
                                var source: String? = null
                                if (fileEvent.isLocalLocation) {
                                    // An event with neither location flag gets a null source.
                                    source = StringDecoder.decode(byteArrayOf(), 182)
                                } else if (fileEvent.isRemoteLocation) {
                                    source = StringDecoder2.decode(byteArrayOf(), 98)
                                }
                                // The id must be non-null, or the `!!` throws inside the callback.
                                CacheFactory.getInstance().createGalleryStore().insert(
                                    Page(
                                        fileEvent.id!!,
                                        cachePath,
                                        fileEvent.duration,
                                        source,
                                        System.currentTimeMillis()
                                    )
                                )
                                callback?.invoke(mediaKind)
                            }

                            MediaKind.PENDING -> {
                                callback?.invoke(mediaKind)
                                // No record is inserted here, and the caller is notified before
                                // the stats update.
                                RecycleStatsUpdater.update(fileEvent.subtitle)
                            }

                            else -> {}
                        }


                    }
                }
            }
        }
        return true
    }

    private fun resolveRecyclePath(recyclePath: String): String? {
        val cachePath = FileUtils.getInstance().defaultCacheDir
        if (cachePath != null) {
            val absolutePath: String = cachePath.absolutePath
            // The cache path depends only on the file name, so two sources with the same name
            // resolve to the same cache path.
            return absolutePath + StringDecoder2.decode(byteArrayOf(), 92) + FileUtils.getInstance().getFileName(recyclePath)
        }
        return null
    }

    private fun dispatchRecycledItem(fileEvent: Event, callback: (mediaKind: MediaKind) -> Unit) {
        // Every event that is not local, not just remote ones, goes through MediaSaver.
        if (fileEvent.isLocalLocation) {
            MediaStoreImages().deleteImage(context, fileEvent, callback)
        } else {
            MediaSaver().deleteItem(context, fileEvent, callback)
        }
    }

    companion object Holder {
        private val TAG: String = StringDecoder2.decode(byteArrayOf(), 157)
    }
}
