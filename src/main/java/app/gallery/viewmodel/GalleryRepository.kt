/*
 * Loads media events and attachment buckets from PageRepository on the IO dispatcher, then
 * publishes each result into holder fields. loadMediaData matches type against decoded strings to
 * pick which repository calls to make, gathers their results into one list and hands it to
 * mediaData through OOO0000. loadBuckets follows the same steps for buckets.
 */
package app.gallery.viewmodel

import android.content.Context
import app.common.security.text.codec.ByteStringDecoder
import app.common.security.text.codec.StringDecoder
import app.pages.PageRepository
import app.pages.models.Attachment
import app.pages.models.Event
import app.network.NetworkLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import o0ooo.ooooO0oO.o0Oo0Oo

class GalleryRepository {
    val allMedia = o0Oo0Oo<List<Event>>()
    val recentMedia = o0Oo0Oo<List<Event>>()
    val mediaData = o0Oo0Oo<List<Event>>()
    val buckets = o0Oo0Oo<List<Attachment>>()

    /**
     * The list is filled inside withContext and published only after that block returns, so
     * OOO0000 runs on the caller's dispatcher. A type that matches no branch is logged, and an
     * empty list is still published.
     */
    suspend fun loadMediaData(context: Context, folder: String?, page: Int, size: Int, type: String) {
        val media = mutableListOf<Event>()
        withContext(Dispatchers.IO) {
            when (type) {
                ByteStringDecoder.decode(byteArrayOf(), 12) -> {
                    // A null result adds nothing rather than failing.
                    PageRepository.getInstance().fetchPages(context, folder, page, size)?.let { media.addAll(it) }
                }
                ByteStringDecoder.decode(byteArrayOf(), 19) -> {
                    PageRepository.getInstance().loadPages(context, folder, page, size)?.let { media.addAll(it) }
                }
                // Results from loadPages come before those from fetchPages, so the combined list
                // keeps that order.
                ByteStringDecoder.decode(byteArrayOf(), 58) -> {
                    PageRepository.getInstance().loadPages(context, folder, page, size)?.let { media.addAll(it) }
                    PageRepository.getInstance().fetchPages(context, folder, page, size)?.let { media.addAll(it) }
                }
                else -> {
                    NetworkLog.instance.logInfo(
                        StringDecoder.decode(byteArrayOf(), 220),
                        StringDecoder.decode(byteArrayOf(), 81)
                    )
                }
            }
        }
        mediaData.OOO0000(media)
    }

    suspend fun loadBuckets(context: Context) {
        val mediaBuckets = mutableListOf<Attachment>()
        withContext(Dispatchers.IO) {
            // If loadAllPages returns null, buckets receives an empty list.
            PageRepository.getInstance().loadAllPages(context)?.let { mediaBuckets.addAll(it) }
        }
        buckets.OOO0000(mediaBuckets)
    }
}
