/*
 * Copies a video into the DCIM folder, adds it to MediaStore's video collection and asks the media
 * scanner to index it. It also lists and deletes rows of that same collection as Event objects for
 * the Provider<Event> interface. queryVideos queries with the columns from getProjection and turns
 * each row into an Event with readItem, keeping only rows that pass a location and duration check.
 * Every read, insert and delete goes through getVideoContentUri, which uses isQOrLater to choose
 * between the versioned and the legacy collection URI.
 */
package app.gallery.media

import android.app.Activity
import android.app.RecoverableSecurityException
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Log
import app.files.theme.PathUtils
import app.pages.models.Event
import app.pages.models.MediaKind
import java.io.File

open class MediaSaver : Provider<Event> {

    /**
     * The target path is the DCIM path, then a fixed string from the helper, then the source file
     * name. The copy must finish before buildContentValues runs, because that method records
     * file.length(). The method returns true whenever it completes: a null result from insert is
     * only logged, while an exception from copyFile or insert reaches the caller.
     */
    override fun saveVideo(context: Context, videoPath: String): Boolean {
        val contentResolver = context.contentResolver
        val file = File(PathUtils.getDcimPath() + oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 93) + PathUtils.getFileName(videoPath))
        val str = file.absolutePath
        PathUtils.copyFile(videoPath, str)
        // The timestamp is taken once, so the three time columns that buildContentValues fills all
        // hold the same value.
        val contentValues = buildContentValues(context, file, System.currentTimeMillis())
        val videoUri = contentResolver.insert(getVideoContentUri(), contentValues)
        Log.d(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 199), oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 75) + videoUri)
        val path = arrayOf<String>(file.path)
        // Let the media scanner pick up the new file; the result is not used
        MediaScannerConnection.scanFile(context, path, arrayOf<String>(), { _, _ -> })
        return true
    }

    /**
     * Nine column names for the query projection. Their order does not matter, because readItem
     * looks each column up by name, but each name readItem asks for must be in this list.
     */
    fun getProjection(): Array<String> {
        val columns = ArrayList<String>()
        columns.add(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 244))
        columns.add(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 11))
        columns.add(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 189))
        columns.add(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 40))
        columns.add(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 94))
        columns.add(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 141))
        columns.add(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 255))
        columns.add(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 92))
        columns.add(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 227))
        return columns.toTypedArray()
    }

    /**
     * Columns are found by name with getColumnIndex, which returns -1 for a column missing from
     * the projection, so this method depends on getProjection. Three columns are read as Long and
     * the others as nullable String. The Event constructor takes the values in a different order
     * than they are read.
     */
    override fun readItem(context: Context, cursor: Cursor): Event {
        val id: Long = cursor.getLong(cursor.getColumnIndex(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 155)))
        val audioUri: String? = cursor.getString(cursor.getColumnIndex(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 55)))
        val audioDate: String? = cursor.getString(cursor.getColumnIndex(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 74)))
        val fileName: String? = cursor.getString(cursor.getColumnIndex(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 72)))
        val size: String? = cursor.getString(cursor.getColumnIndex(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 181)))
        val audioPath: String? = cursor.getString(cursor.getColumnIndex(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 157)))
        val originalImagePath: Long = cursor.getLong(cursor.getColumnIndex(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 124)))
        val height: Long = cursor.getLong(cursor.getColumnIndex(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 117)))
        return Event(id, audioUri, audioDate, originalImagePath, audioPath, height, fileName, size)
    }

    fun isQOrLater(): Boolean {
        // API level 29 is Android 10, where MediaStore offers per-volume collection URIs.
        return Build.VERSION.SDK_INT >= 29
    }

    /**
     * file.name is stored under two keys, and a fixed string goes under a third key. The same time
     * is written three times, then the absolute path and the current byte length of the file. The
     * context parameter is not read.
     */
    fun buildContentValues(context: Context, file: File, time: Long): ContentValues {
        val values = ContentValues()
        values.put(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 28), file.name)
        values.put(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 216), file.name)
        values.put(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 27), oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 109))
        values.put(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 13), time)
        values.put(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 118), time)
        values.put(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 49), time)
        values.put(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 86), file.absolutePath)
        values.put(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 17), file.length())
        return values
    }

    /**
     * saveVideo, deleteItem and queryVideos all get their URI here, so a row id read by a query
     * addresses the same collection that the delete uses.
     */
    fun getVideoContentUri(): Uri {
        val audioUri: Uri
        if (isQOrLater()) {
            audioUri = MediaStore.Video.Media.getContentUri(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 38))
        } else {
            audioUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        }
        return audioUri
    }

    /**
     * An Event whose subtitle is null or empty returns 0 before the resolver is touched. A null id
     * throws at the !! operator, outside the try block. For id 42, the row URI is the collection
     * URI with "/42" appended.
     */
    override fun deleteItem(context: Context, item: Event, callback: ((MediaKind) -> Unit)?): Int {
        val numberOfDeletedRows: Int
        val localUri = item.subtitle
        if (localUri == null || localUri.length == 0) {
            return 0
        }
        val contentResolver = context.contentResolver
        val audioUri = getVideoContentUri()
        val itemId = item.id
        val videoUri = ContentUris.withAppendedId(audioUri, itemId!!)
        try {
            numberOfDeletedRows = contentResolver.delete(videoUri, null, null)
            Log.d(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 82), oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 218) + item.subtitle)
        } catch (e: Exception) {
            // Only on API 29 or later, and only when the context is an Activity, is the user asked
            // to grant access with request code 100. The callback then gets PENDING, but the
            // method still returns 0, so the caller must retry after the activity result.
            if (isQOrLater() && (e is RecoverableSecurityException)) {
                if (context is Activity) {
                    // Ask the user to grant access to the item
                    context.startIntentSenderForResult(e.userAction.actionIntent.intentSender, 100, null, 0, 0, 0, null)
                    if (callback != null) {
                        callback.invoke(MediaKind.PENDING)
                    }
                }
            }
            Log.d(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 43), oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 79) + item.subtitle)
            return 0
        }
        // SUCCESS is reported whenever delete did not throw, including when it removed zero rows.
        if (callback != null) {
            callback.invoke(MediaKind.SUCCESS)
        }
        return numberOfDeletedRows
    }

    /**
     * A bucketId equal to the string of Integer.MIN_VALUE, "-2147483648", means no selection, so
     * every video row is queried. Any other value becomes the single argument of a fixed
     * selection. The sort order is a fixed string. The page and sortOrder parameters are not read.
     */
    override fun queryVideos(context: Context, bucketId: String, page: Int, sortOrder: Int): List<Event> {
        val buckets = ArrayList<Event>()
        val appContext = context.applicationContext
        val resolver = appContext.contentResolver
        val accountLongValue: String?
        val itemsArg3: Array<String>?
        if (bucketId != Integer.MIN_VALUE.toString()) {
            accountLongValue = oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 80)
            itemsArg3 = arrayOf<String>(bucketId)
        } else {
            accountLongValue = null
            itemsArg3 = null
        }
        val itemsArg2 = getProjection()
        val itemsArg4 = oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 111)
        val videoUri = getVideoContentUri()
        try {
            // If query returns a null cursor, the method returns the empty list.
            val cursor: Cursor = resolver.query(videoUri, itemsArg2, accountLongValue, itemsArg3, itemsArg4) ?: return buckets
            cursor.use { c ->
                c.moveToFirst()
                // The do-while loop reads the current row before it checks moveToNext. Any
                // exception is caught below, logged with its message, and the Events collected so
                // far are returned.
                do {
                    val any = readItem(context, c)
                    // Rows are kept only when one of the two location flags is set and the
                    // duration is above zero. A null duration counts as 0, so a row with a null or
                    // 0 duration is dropped.
                    if ((any.isLocalLocation || any.isRemoteLocation) && (any.duration ?: 0L) > 0L) {
                        buckets.add(any)
                    }
                } while (c.moveToNext())
                if (!c.isClosed) {
                    c.close()
                }
            }
            return buckets
        } catch (e: Exception) {
            Log.d(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 3), oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 229) + e.message)
        }
        return buckets
    }

    companion object
}
