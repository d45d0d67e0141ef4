/*
 * Builds a list of image attachments from the device's external image store. loadItems queries the
 * store with the projection from getProjection, walks the cursor, and turns each row into an
 * Attachment through readItem. For every row, readItem runs a second query and sets the
 * attachment's priority to the number of rows it returns. The list starts with a synthetic entry
 * named Int.MIN_VALUE as text, which takes the url of the first row that has one. A failure during
 * the scan is logged, and the entries collected so far are returned.
 */
package app.gallery.media

import android.content.Context
import android.database.Cursor
import android.provider.MediaStore
import android.util.Log
import app.pages.models.Attachment
import app.util.text.codec.decoder.SecondaryStringDecoder
import app.util.text.codec.decoder.StringDecoder

class MediaImageLoader : Provider<Attachment> {

    /**
     * The column names come from the decoders, and readItem and loadItems both reuse this array.
     */
    fun getProjection(): Array<String> {
        val columns = ArrayList<String>()
        columns.add(SecondaryStringDecoder.decode(byteArrayOf(), 113))
        columns.add(SecondaryStringDecoder.decode(byteArrayOf(), 92))
        columns.add(SecondaryStringDecoder.decode(byteArrayOf(), 184))
        columns.add(StringDecoder.decode(byteArrayOf(), 252))
        return columns.toTypedArray()
    }

    override fun readItem(context: Context, cursor: Cursor): Attachment {
        val attachment = Attachment()
        val id = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 99)))
        val label = cursor.getString(cursor.getColumnIndex(SecondaryStringDecoder.decode(byteArrayOf(), 39)))
        val orderBy = SecondaryStringDecoder.decode(byteArrayOf(), 79)
        val url = cursor.getString(cursor.getColumnIndex(SecondaryStringDecoder.decode(byteArrayOf(), 63)))
        attachment.name = id
        attachment.url = url
        attachment.label = label
        // The id is passed as the only selection argument, so the where clause is built without
        // it.
        val where = orderBy + SecondaryStringDecoder.decode(byteArrayOf(), 164)
        // Counts the images matching this item's id
        context.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            getProjection(),
            where,
            arrayOf(id),
            null
        )?.use { subCursor ->
            attachment.priority = subCursor.count
            if (!subCursor.isClosed) {
                subCursor.close()
            }
        }
        return attachment
    }

    override fun loadItems(context: Context): List<Attachment> {
        val arrayList = ArrayList<Attachment>()
        val projection = getProjection()
        val contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        // First entry stands for all items; it takes the url of the first item that has one
        val allItem = Attachment()
        allItem.label = StringDecoder.decode(byteArrayOf(), 6)
        allItem.name = Int.MIN_VALUE.toString()
        arrayList.add(allItem)
        try {
            context.contentResolver.query(contentUri, projection, null, null,
                StringDecoder.decode(byteArrayOf(), 69))?.use { cursor ->
                cursor.moveToFirst()
                do {
                    val item = readItem(context, cursor)
                    // A row equal to an entry already in the list, as judged by Attachment's
                    // equality, is skipped.
                    if (item != null && !arrayList.contains(item)) {
                        if (allItem.url.isNullOrEmpty()) allItem.url = item.url
                        arrayList.add(item)
                    }
                } while (cursor.moveToNext())
            }
        } catch (e: Exception) {
            Log.d(StringDecoder.decode(byteArrayOf(), 88), StringDecoder.decode(byteArrayOf(), 169) + e.message)
        }
        return arrayList
    }


}
