/*
 * Copies image files into the device image collection and reads, filters and deletes its rows as
 * MediaEvent objects. saveImage copies a file under the DCIM path, inserts a row built by
 * buildContentValues at the URI from imageContentUri, then asks the media scanner to scan the new
 * file. queryImages runs one content query with getProjection's columns, turns each cursor row
 * into a MediaEvent through readImageItem, and keeps only some of them. deleteImage removes a row
 * by id; on Android 10 or later it can hand a RecoverableSecurityException's intent to the calling
 * Activity so the user can grant the delete. Column names, selection, sort order and log text all
 * come from calls to one string helper.
 */
package app.gallery.media

import android.app.Activity
import android.app.RecoverableSecurityException
import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import app.files.theme.PathUtils
import app.gallery.pages.MediaEvent
import app.pages.models.MediaKind
import java.io.File

class MediaStoreImages : Provider<MediaEvent> {
    /**
     * Returns true once the scan is requested; the result of insert is not checked, and any
     * exception from the copy or the insert reaches the caller. The destination is the DCIM path,
     * a helper string and the source's file name, so two sources with the same file name map to
     * one destination file.
     */
    override fun saveImage(context: Context, fromImagePath: String): Boolean {
        val contentResolver: ContentResolver = context.contentResolver
        val dstFile = File(
            PathUtils.getDcimPath()
                    + oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 153)
                    + PathUtils.getFileName(fromImagePath)
        )
        PathUtils.copyFile(fromImagePath, dstFile.absolutePath)
        // The same millisecond timestamp fills three columns in buildContentValues.
        val contentValues = buildContentValues(context, dstFile, System.currentTimeMillis())
        contentResolver.insert(imageContentUri(), contentValues)

        // The listener does nothing, so the method returns without waiting for the scan to finish.
        MediaScannerConnection.scanFile(
            context, arrayOf<String>(dstFile.path), arrayOf<String>(), MediaScanListener
        )
        return true
    }

    override fun queryImages(
        context: Context,
        bucketId: String,
        page: Int,
        pageSize: Int
    ): List<MediaEvent> {
        // Stays empty when the cursor is null, and holds only the rows gathered so far if the
        // query or a row read throws.
        val downloads: ArrayList<MediaEvent> = ArrayList()

        val uri = imageContentUri()
        val projection = getProjection()
        var selection: String? = null
        var selectionArgs: Array<String>? = null
        // Int.MIN_VALUE as a bucket id means no bucket filter.
        if (bucketId != Int.MIN_VALUE.toString()) {
            selection = oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 182)
            selectionArgs = arrayOf(bucketId)
        }
        val sortOrder: String = oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 20)

        // Any exception is logged and swallowed, so callers cannot tell a failed query from an
        // empty bucket.
        try {
            val queryImageCursor =
                context.applicationContext.contentResolver.query(
                    uri, projection, selection, selectionArgs, sortOrder,
                )
            if (queryImageCursor != null) {
                while (queryImageCursor.moveToNext()) {
                    val media = readImageItem(context, queryImageCursor)
                    media?.let {
                        // A row is dropped only when both location flags are true; rows with one
                        // flag or neither are kept.
                        if (!(media.isLocalLocation && media.isRemoteLocation)) {
                            // A null duration counts as 0, so only strictly positive values pass;
                            // a row whose duration is 0 passes readImageItem but is dropped here.
                            if ((media.duration ?: 0L) > 0) {
                                downloads.add(media)
                            }
                        }
                    }
                }
                queryImageCursor.close()
            }
        } catch (e: Exception) {
            Log.d(
                oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 253),
                oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 171) + e.message
            )
        }
        return downloads
    }

    /**
     * Returns null when the path string is null, empty or names no existing file, when duration is
     * negative, or when width or height is 0; otherwise it builds a MediaEvent from the current
     * row without moving the cursor.
     */
    override fun readImageItem(context: Context, cursor: Cursor): MediaEvent? {
        val duration = cursor.getLong(
            cursor.getColumnIndex(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 72))
        )
        val subtitle = cursor.getString(
            cursor.getColumnIndex(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 64))
        )

        // The exists check touches the file system once for every row read.
        if ((subtitle == null) || (subtitle.isEmpty()) || (duration < 0) || !(File(subtitle)).exists()) {
            return null
        }

        // Either dimension being 0 rejects the row, for example width 1080 with height 0.
        val w = cursor.getLong(cursor.getColumnIndex(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 249)))
        val h = cursor.getLong(cursor.getColumnIndex(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 142)))
        if (w == 0L || h == 0L) {
            return null
        }

        // Arguments are positional; the fourth value is scaled by 1000 (1700 becomes 1700000), and
        // the second and last arguments read the same column.
        return MediaEvent(
            cursor.getLong(
                cursor.getColumnIndex(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 191))
            ),
            cursor.getString(
                cursor.getColumnIndex(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 62))
            ),
            subtitle,
            cursor.getLong(cursor.getColumnIndex(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 251))) * 1000,
            cursor.getString(cursor.getColumnIndex(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 57))),
            duration,
            cursor.getString(
                cursor.getColumnIndex(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 180))
            ),
            cursor.getString(
                cursor.getColumnIndex(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 62))
            ),
        )
    }

    /**
     * Returns the number of rows deleted, or 0 when the path is empty or the delete throws. The !!
     * on id throws outside the try when id is null.
     */
    override fun deleteImage(
        context: Context,
        image: MediaEvent,
        callback: ((MediaKind) -> Unit)?
    ): Int {
        if (image.subtitle.isNullOrEmpty()) {
            return 0
        }

        var deleted = 0
        val contentResolver = context.applicationContext.contentResolver
        val deleteUri = ContentUris
            .withAppendedId(imageContentUri(), image.id!!)

        try {
            deleted = contentResolver.delete(deleteUri, null, null)
            Log.d(
                oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 196),
                oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 110) + image.subtitle
            )
        } catch (e: Exception) {
            // Recovery needs all three conditions; otherwise the failure is only logged. When it
            // runs, the outcome arrives later in the Activity's result for request code 100, while
            // this call has already returned 0 after sending PENDING.
            if (isScopedStorageAvailable() && e is RecoverableSecurityException && context is Activity) {
                // The bundle carrying the image path is passed as the options argument of
                // startIntentSenderForResult.
                val args = Bundle()
                args.putString(
                    oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 27),
                    image.subtitle
                )

                context.startIntentSenderForResult(
                    e.userAction.actionIntent.intentSender,
                    100, null, 0, 0, 0, args
                )
                callback?.invoke(MediaKind.PENDING)
            }
            Log.d(
                oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 94),
                oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 124) + image.subtitle
            )
            return 0
        }
        // SUCCESS is sent whenever delete did not throw, even if it removed 0 rows.
        callback?.invoke(MediaKind.SUCCESS)
        return deleted
    }

    /**
     * Q is API level 29; this choice also picks the content URI and allows delete recovery.
     */
    fun isScopedStorageAvailable(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
    }

    /**
     * On API 29 and later the collection URI is built from a volume name string; older versions
     * use the fixed external images URI.
     */
    fun imageContentUri(): Uri {
        return if (isScopedStorageAvailable()) {
            MediaStore.Images.Media.getContentUri(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 143))
        } else {
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        }
    }

    /**
     * readImageItem looks columns up by name, so the order of these twelve entries does not change
     * what it reads.
     */
    fun getProjection(): Array<String> = arrayOf(
        oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 215),
        oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 83),
        oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 143),
        oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 68),
        oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 28),
        oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 217),
        oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 165),
        oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 61),
        oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 101),
        oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 176),
        oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 253),
        oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 135),
    )

    /**
     * Puts ten values: the file name twice, one fixed string value, ts three times, a 0, the
     * absolute path and the file size. The size is read after the copy, and File.length gives 0
     * when the file does not exist.
     */
    fun buildContentValues(
        context: Context,
        dstFile: File,
        ts: Long
    ): ContentValues {
        val contentDetails = ContentValues()
        contentDetails.put(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 208), dstFile.name)
        contentDetails.put(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 183), dstFile.name)
        contentDetails.put(
            oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 159),
            oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 86)
        )
        contentDetails.put(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 220), ts)
        contentDetails.put(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 161), ts)
        contentDetails.put(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 137), ts)
        contentDetails.put(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 144), 0)
        contentDetails.put(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 210), dstFile.absolutePath)
        contentDetails.put(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 95), dstFile.length())

        return contentDetails
    }

    /**
     * One shared no-op listener serves every scan request.
     */
    private object MediaScanListener : MediaScannerConnection.OnScanCompletedListener {
        override fun onScanCompleted(path: String?, uri: Uri?) {}
    }

    companion object {
        init {
            // Called once when the class is loaded; the result is discarded.
            oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 106)
        }
    }
}
