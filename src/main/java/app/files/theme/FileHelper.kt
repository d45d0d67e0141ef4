package app.files.theme

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.net.Uri
import android.os.Build
import app.core.strings.codec.impl.StringDecoder
import app.core.strings.codec.impl.TextDecoder
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object FileHelper {

    /**
     * Hashes the text and returns the digest as lower-case hex.
     * Returns the text itself if it is empty or hashing fails.
     */
    fun digestHex(text: String): String {
        if (text.isEmpty()) {
            return text
        }
        try {
            val md = MessageDigest.getInstance(TextDecoder.decode(byteArrayOf(), 241))
            val key = md.digest(text.toByteArray(charset("UTF-8")))
            val hexText = StringBuffer()
            for (item in key) {
                var str = Integer.toHexString(0xFF and item.toInt())
                if (str.length == 1) {
                    str = TextDecoder.decode(byteArrayOf(), 35) + str
                }
                hexText.append(str)
            }
            return hexText.toString()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return text
    }

    /**
     * Gets the cache directory. It prefers the external
     * cache directory if there is one.
     */
    fun getCacheDirectory(context: Context): File {
        return context.externalCacheDir ?: context.cacheDir
    }

    fun toFile(path: String?): File? {
        return if ((path == null) || path.isEmpty()) null else File(path)
    }

    /**
     * Deletes the file if it is a regular file. Returns true if the
     * file does not exist.
     *
     * @param file the file to delete
     */
    fun deleteFileIfExists(file: File?): Boolean {
        return file != null && (!file.exists() || file.isFile && file.delete())
    }

    /**
     * Deletes a file or directory recursively.
     *
     * @param file the file or directory to delete
     */
    fun deleteRecursively(file: File?): Boolean {
        if (file == null) return false
        if (!file.exists()) return true
        if (!file.isDirectory) return false
        val children = file.listFiles()
        if ((children != null) && children.isNotEmpty()) {
            for (child in children) {
                if (child.isFile) {
                    if (!child.delete()) return false
                } else if (child.isDirectory) {
                    if (!deleteRecursively(child)) return false
                }
            }
        }
        return file.delete()
    }

    /**
     * Deletes the file or directory.
     *
     * @param file the file or directory to delete
     */
    fun delete(file: File?): Boolean {
        if (file == null) return false
        return if (file.isDirectory) deleteRecursively(file) else deleteFileIfExists(file)
    }

    fun delete(path: String?): Boolean {
        return delete(toFile(path))
    }

    /**
     * Checks through the content resolver whether the path can be opened.
     * Only done on API 29 and above.
     */
    fun existsInMediaStore(context: Context, path: String): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val descriptor: AssetFileDescriptor = try {
                context.contentResolver.openAssetFileDescriptor(Uri.parse(path), StringDecoder.decode(byteArrayOf(), 84))
            } catch (e: FileNotFoundException) {
                return false
            } ?: return false
            try {
                descriptor.close()
            } catch (ignored: IOException) {
            }
            true
        } else false
    }

    /**
     * Checks whether the file exists in the file system or, failing
     * that, in the MediaStore.
     */
    fun existsInStorage(context: Context, path: String): Boolean {
        // Try to find the file in the classical external file storage.
        val file = toFile(path) ?: return false
        if (file.exists()) return true

        // As the file doesn't exist there, query the content URI.
        return existsInMediaStore(context, path)
    }

    /**
     * Delegates to [File.exists] or otherwise checks the file's path
     * with [existsInStorage].
     *
     * @param context the application context to access the content resolver
     * @param file the file to query
     */
    fun ensureExists(context: Context, file: File): Boolean {
        return if (file.exists()) {
            true
        } else existsInStorage(context, file.absolutePath)
    }

    /**
     * Gets the global file for the cache inside the cache directory.
     *
     * @param context the context to query the cache directory
     */
    fun getCacheFile(context: Context): File {
        return File(
            getCacheDirectory(context),
            TextDecoder.decode(byteArrayOf(), 108)
        )
    }
}
