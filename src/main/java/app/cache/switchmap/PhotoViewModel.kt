/*
 * Loads image entries from the device's external image collection and publishes them for
 * observers. loadImages starts a coroutine in viewModelScope. That coroutine runs queryImages off
 * the calling context, hands the resulting list to images, and registers a ContentObserver on the
 * same collection the first time. Each change reported by that observer calls loadImages again,
 * which re-queries and republishes. The observer is shared state between loadImages and onCleared,
 * which unregisters it when the model is cleared.
 */
package app.cache.switchmap

import android.content.ContentUris
import android.database.ContentObserver
import android.provider.MediaStore
import androidx.lifecycle.viewModelScope
import app.image.ResourceLoader
import app.lifecycle.rx.LifecycleApplication
import app.logging.wrapper.LogWrapper
import app.photo.list.PhotoItem
import app.text.decoder.StringDecoder
import app.text.decoder.StringDecoder2
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import o0ooo.ooooO0oO.o0Oo0Oo
import o0ooo.ooooO0oO.o0o0O0
import oooOo.o0oOOOoo.oOo000o0
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit

class PhotoViewModel: LifecycleApplication() {

    /**
     * Stays null until the first load finishes. Once set it is never reassigned, so only one
     * observer is ever registered.
     */
    private var observer: ContentObserver? = null
    /**
     * Written only by loadImages. Readers see it through imagesLiveData, typed as o0o0O0.
     */
    private val images = o0Oo0Oo<List<PhotoItem>>()

    val imagesLiveData: o0o0O0<List<PhotoItem>> get() = images

    /**
     * If no load has completed yet, observer is null and nothing is unregistered.
     */
    override fun onCleared() {
        observer?.let {
            application.contentResolver.unregisterContentObserver(it)
        }
    }

    private suspend fun queryImages(): List<PhotoItem> {
        val photoList = mutableListOf<PhotoItem>()
        // The query and cursor loop run inside withContext on the context from oOo000o0.ooOOooo().
        // photoList is filled there and returned after that block ends.
        withContext(oOo000o0.ooOOooo()) {
            val projection = arrayOf(
                StringDecoder2.decode(byteArrayOf(), 218),
                StringDecoder2.decode(byteArrayOf(), 154),
                StringDecoder2.decode(byteArrayOf(), 238),
                StringDecoder2.decode(byteArrayOf(), 48),
                StringDecoder2.decode(byteArrayOf(), 214)
            )
            val selection = StringDecoder.decode(byteArrayOf(), 160)

            // The cutoff goes into selectionArgs as its decimal string, alongside one fixed
            // argument.
            val date = parseDateToSeconds(22, 10, 2008)
            val selectionArgs = arrayOf(
                date.toString(),
                StringDecoder.decode(byteArrayOf(), 177)
            )
            val sortOrder = StringDecoder.decode(byteArrayOf(), 9)
            // If query returns null, the use block is skipped and an empty list is returned. use
            // closes the cursor even if the loop throws.
            application.contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection,
                selection,
                selectionArgs,
                sortOrder
            )?.use { cursor ->
                val idColumn = cursor.getColumnIndexOrThrow(StringDecoder2.decode(byteArrayOf(), 251))
                // getColumnIndexOrThrow throws IllegalArgumentException when a requested column is
                // absent, which aborts the whole query.
                val dateColumn = cursor.getColumnIndexOrThrow(StringDecoder.decode(byteArrayOf(), 182))
                val textColumn = cursor.getColumnIndexOrThrow(StringDecoder.decode(byteArrayOf(), 156))
                val pathColumn = cursor.getColumnIndexOrThrow(StringDecoder2.decode(byteArrayOf(), 135))
                val size = cursor.getColumnIndexOrThrow(StringDecoder2.decode(byteArrayOf(), 39))

                LogWrapper.debug(StringDecoder2.decode(byteArrayOf(), 69) + cursor.count + StringDecoder2.decode(byteArrayOf(), 44))


                while (cursor.moveToNext()) {
                    val id = cursor.getLong(idColumn)
                    val date = Date(TimeUnit.SECONDS.toMillis(cursor.getLong(dateColumn)))

                    val text = cursor.getString(textColumn)
                    val contentUri = ContentUris.withAppendedId(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        id
                    )
                    val imageSize = cursor.getString(size)
                    ResourceLoader.loadResource().debug("${StringDecoder.decode(byteArrayOf(), 253)}$imageSize")
                    // Size is read as a string. A null or empty value skips the row, and so does a
                    // parsed value under 1000. For example, "999" is dropped and "1000" is kept.
                    if (imageSize.isNullOrEmpty()) {
                        continue
                    }
                    if (imageSize.toLong() < 1000) {
                        continue
                    }



                    val path = cursor.getString(pathColumn)
                    // A row is kept only if its path is non-empty and a file exists there. Only
                    // that path is stored in PhotoItem.
                    if (path.isNullOrEmpty()) {
                        continue
                    }
                    ResourceLoader.loadResource().debug("${StringDecoder2.decode(byteArrayOf(), 216)}$path")
                    val exit = File(path).exists()
                    if (!exit) {
                        continue
                    }

                    val meta = PhotoItem(path)
                    photoList.add(meta)
                }
            }
        }
        LogWrapper.debug(StringDecoder.decode(byteArrayOf(), 235) + photoList.size + StringDecoder2.decode(byteArrayOf(), 17))
        return photoList
    }

    private fun parseDateToSeconds(day: Int, month: Int, year: Int): Long {
        val sdf = SimpleDateFormat(StringDecoder.decode(byteArrayOf(), 42))
        // The text is built as day.month.year, for example "22.10.2008". If parse yields null, the
        // Elvis falls back to 0.
        return TimeUnit.MICROSECONDS.toSeconds(sdf.parse("$day.$month.$year")?.time ?: 0)
    }

    fun loadImages() {
        viewModelScope.launch {
            val photoList = queryImages()
            images.OOO0000(photoList)
            // The callback reruns loadImages. Later runs find observer non-null, so they re-query
            // and republish without registering again.
            if (observer == null) {
                observer = ObserverUtils.observe(
                    application.contentResolver,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                ) {
                    loadImages()
                }
            }
        }
    }
}
