/*
 * Turns path strings into File objects, deletes files and directory trees, builds external storage
 * and cache path strings, and checks whether a path exists as a file or, on API 29 and above, as
 * something the content resolver can open. The path builders chain: getCachePath appends the
 * package name to getExternalCacheDirectory, which extends getExternalStoragePath. Each returns an
 * empty string when the level below it did. Deletion goes through delete(File), which sends
 * directories to deleteRecursively and everything else to deleteFileIfExists.
 */
package app.files.theme

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.net.Uri
import android.os.Build
import android.os.Environment
import app.security.text.codec.impl.StringDecoder
import app.security.text.codec.impl.StringDecoder2
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException

object FileUtils {
    /**
     * Null and empty strings both give null, so fileExists and delete(String) return false for
     * them.
     */
    fun toFile(path: String?): File? {
        if (path != null && path.length > 0) {
            return File(path)
        }
        return null
    }

    fun delete(path: String?): Boolean {
        return delete(toFile(path))
    }

    fun getExternalPath(packageName: String): String {
        return StringDecoder.decode(byteArrayOf(), 83) + File.separatorChar + StringDecoder2.decode(byteArrayOf(), 122) + File.separatorChar + packageName + File.separatorChar + StringDecoder.decode(byteArrayOf(), 212)
    }

    fun fileExists(context: Context, path: String): Boolean {
        val file = toFile(path)
        if (file != null) {
            // A missing plain file falls back to uriExists, so a content URI string can still
            // count as existing.
            return if (file.exists()) true else uriExists(context, path)
        }
        return false
    }

    fun deleteRecursively(dir: File?): Boolean {
        if (dir == null) {
            return false
        }
        // A directory that is already gone counts as deleted, while a path that is not a directory
        // gives false here.
        if (!dir.exists()) {
            return true
        }
        if (!dir.isDirectory) {
            return false
        }
        val fileArr = dir.listFiles()
        // Children are deleted depth first and the walk stops at the first failure, leaving
        // earlier deletions in place; a null or empty listing goes straight to deleting the
        // directory itself.
        if (fileArr != null && fileArr.size > 0) {
            for (file in fileArr) {
                if (!file.isFile) {
                    if (file.isDirectory && !deleteRecursively(file)) {
                        return false
                    }
                } else if (!file.delete()) {
                    return false
                }
            }
        }
        // Succeeds only once every child has been removed.
        return dir.delete()
    }

    fun getExternalStoragePath(): String {
        // Any storage state other than the decoded one gives an empty string, which
        // getExternalCacheDirectory and getCachePath then pass on as their own result.
        if (Environment.getExternalStorageState() == StringDecoder.decode(byteArrayOf(), 182)) {
            val externalStorageDirectory = Environment.getExternalStorageDirectory()
            return externalStorageDirectory.absolutePath
        }
        return ""
    }

    fun getExternalCacheDirectory(): String {
        val external = getExternalStoragePath()
        if (external.length > 0) {
            return external + File.separatorChar + StringDecoder2.decode(byteArrayOf(), 130) + File.separatorChar + StringDecoder.decode(byteArrayOf(), 58)
        }
        return ""
    }

    // On Android 10+ the path may be a content URI; it exists if it can be opened
    fun uriExists(context: Context, path: String): Boolean {
        if (Build.VERSION.SDK_INT >= 29) {
            var afd: AssetFileDescriptor? = null
            try {
                // The open mode is decoded at runtime; a null descriptor or a
                // FileNotFoundException means the URI cannot be opened.
                afd = context.getContentResolver().openAssetFileDescriptor(Uri.parse(path), StringDecoder2.decode(byteArrayOf(), 94))
                if (afd == null) {
                    return false
                }
            } catch (e: FileNotFoundException) {
                return false
            }
            try {
                // The descriptor is opened only to show that the URI resolves, so it is closed at
                // once and a failure to close is ignored.
                afd?.close()
            } catch (e2: IOException) {
            }
            return true
        }
        // Below API 29 no URI check is made, so a string that is not an existing file path gives
        // false.
        return false
    }

    fun getCachePath(packageName: String): String {
        val external = getExternalCacheDirectory()
        if (external.length > 0) {
            return external + File.separatorChar + packageName
        }
        return ""
    }

    fun deleteFileIfExists(file: File?): Boolean {
        // A file that is already missing gives true, while a directory or a failed delete gives
        // false; for example, an existing directory returns false here.
        return file != null && (!file.exists() || (file.isFile && file.delete()))
    }

    fun delete(path: File?): Boolean {
        if (path == null) {
            return false
        }
        return if (path.isDirectory) deleteRecursively(path) else deleteFileIfExists(path)
    }
}
