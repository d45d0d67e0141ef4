/*
 * Removes old recycle-bin entries on a background IO coroutine. perform reads every record from
 * the gallery store. For each record whose getDaysSince(sizeBytes) exceeds 7, it deletes the file
 * at the record's title and then the record itself. perform returns true right away, before any
 * deletion has run.
 */
package app.job.queue.delete

import android.util.Log
import app.job.queue.Task
import app.storage.cache.CacheFactory
import app.storage.cache.FileUtils
import app.common.stats.EventTracker
import common.media.FileDeleter
import common.strings.StringDecoder
import common.strings.StringDecoder2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

// 清理回收站中超过7天的记录和对应文件
class CleanRecycledJob : Task {
    override fun perform(): Boolean {
        val deleteStore = CacheFactory.getInstance().createGalleryStore()
        // The launch is not joined, so the caller gets true while the sweep is still running.
        GlobalScope.launch(Dispatchers.IO) {
            val items = deleteStore.getRecords()
            Log.d(StringDecoder.decode(byteArrayOf(), 44), StringDecoder2.decode(byteArrayOf(), 201) + items.size)
            var itemIndex = 0
            for (item in items) {
                // The test is strictly greater than 7, so a record at exactly 7 days is kept.
                if (FileUtils.getInstance().getDaysSince(item.sizeBytes) > 7) {
                    val imagePath = item.title
                    Log.d(StringDecoder.decode(byteArrayOf(), 149), StringDecoder2.decode(byteArrayOf(), 4) + imagePath)
                    itemIndex += 1
                    FileDeleter.delete(imagePath)
                    deleteStore.delete(item)
                }
            }
            // Sends the number of records that passed the age check, and sends nothing when none
            // did.
            if (itemIndex > 0) EventTracker.trackValueEventOne(itemIndex.toString())
        }
        return true
    }

    companion object Holder {
        private val TAG: String = StringDecoder.decode(byteArrayOf(), 254)
    }
}
