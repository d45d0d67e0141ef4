/*
 * Builds Attachment items from the MediaStore external video table. loadVideos queries it with
 * getProjection's columns and turns each row into an item through fromCursor. It also adds an
 * extra item, labelled from the first row read. fromCursor copies three columns and runs a second
 * query filtered by the row's name, storing the match count as priority. No Provider method is
 * overridden, so all defaults apply.
 */
package app.gallery.media

import android.content.Context
import android.database.Cursor
import android.provider.MediaStore
import android.util.Log
import app.common.text.codec.strings.DateFormats
import app.common.text.codec.strings.StringDecoder
import app.pages.models.Attachment

class VideoProvider : Provider<Attachment>{

    fun fromCursor(context: Context, cursor: Cursor): Attachment{
        val attachment = Attachment()

        val name = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 49)))
        val url = cursor.getString(cursor.getColumnIndex(DateFormats.decode(byteArrayOf(), 224)))
        val where = DateFormats.decode(byteArrayOf(), 159) + DateFormats.decode(byteArrayOf(), 66)
        val label = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 4)))

        attachment.name = name
        attachment.url = url
        attachment.label = label
        attachment.path = DateFormats.decode(byteArrayOf(), 193)

        // The name read above is the only selection argument, so priority is the number of rows
        // matching it.
        val c = context.contentResolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, getProjection(), where, arrayOf(name), null)

        c?.use {
            attachment.priority = it.count
            if(!it.isClosed)
                it.close()
        }

        return attachment
    }

    fun loadVideos(context: Context): MutableList<Attachment> {
        val l = arrayListOf<Attachment>()
        val projection = getProjection()
        val sort = StringDecoder.decode(byteArrayOf(), 40)
        val external = MediaStore.Video.Media.EXTERNAL_CONTENT_URI

        // Added once, taking its label from the first video read
        val any = Attachment()
        any.path = DateFormats.decode(byteArrayOf(), 136)
        any.url = DateFormats.decode(byteArrayOf(), 32)
        any.name = Int.MIN_VALUE.toString()

        try {
            val c = context.contentResolver.query(external, projection, null, null, sort)

            c?.use {
                // On an empty cursor the reads in fromCursor throw, and the catch below adds the
                // extra item alone.
                it.moveToFirst()
                do {
                    val v = fromCursor(context, it)

                    if(v != null && any.label.isNullOrEmpty()){
                        any.label = v.label
                        l.add(any)
                    }
                    // contains uses Attachment equality, so a row equal to one already listed is
                    // skipped.
                    if(!l.contains(v))
                        l.add(v)
                } while (it.moveToNext())
            }
        }catch (e: Exception){
            // The extra item is either added here or was added in the loop, so the list is never
            // empty after an exception.
            if(any.label.isNullOrEmpty())
                l.add(any)
            Log.d(DateFormats.decode(byteArrayOf(), 252), DateFormats.decode(byteArrayOf(), 93) + e.message)
        }

        return l
    }

    /**
     * fromCursor finds columns by name, not by position.
     */
    fun getProjection(): Array<String>{
        val a = ArrayList<String>()

        a.add(DateFormats.decode(byteArrayOf(), 191))
        a.add(DateFormats.decode(byteArrayOf(), 95))
        a.add(DateFormats.decode(byteArrayOf(), 27))

        return a.toTypedArray()
    }

}
