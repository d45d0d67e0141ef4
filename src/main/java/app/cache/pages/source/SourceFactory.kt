package app.cache.pages.source

import android.os.Environment
import app.model5.MediaItem
import java.io.File

/** The sources of cache files that the clean-up scenes read and delete. */
object SourceFactory {

    /** QQ's cache folders in shared storage. */
    fun createPrimary(): CacheSource = CacheSource(
        listOf("Android/data/com.tencent.mobileqq/cache", "tencent/MobileQQ/diskcache", "tencent/MobileQQ/thumb")
            .map { File(Environment.getExternalStorageDirectory(), it) }
    )

    /** The files under [folders]: each is handed on as an item whose title is its path and duration its size. */
    class CacheSource(private val folders: List<File>) {

        fun acceptBatch(consumer: (MediaItem) -> Unit) {
            folders.forEach { folder ->
                folder.walkTopDown().filter { it.isFile }.forEach {
                    consumer(MediaItem(title = it.path, duration = it.length()))
                }
            }
        }

        /** Deletes the item's file. */
        fun acceptItem(item: MediaItem): Boolean = File(item.title).delete()
    }
}
