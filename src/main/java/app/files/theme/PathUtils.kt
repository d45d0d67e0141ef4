/*
 * Helpers for plain file paths: taking the name after the last separator, copying one file to
 * another path byte by byte, and finding the public DCIM directory. getFileName relies on
 * lastSeparatorIndex, which accepts both Unix and Windows separators.
 */
package app.files.theme

import android.os.Environment
import android.util.Log
import app.core.strings.codec.impl.StringDecoder
import app.core.strings.codec.impl.TextDecoder
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

object PathUtils {

    fun getFileName(path: String?): String? {
        if (path == null) return null
        var separator = lastSeparatorIndex(path)
        // Stepping past the separator gives the name, so "a/b.txt" yields "b.txt". With no
        // separator the index moves from -1 to 0 and the whole path is returned.
        separator++
        return path.substring(separator)
    }

    /**
     * Returns false without writing when the source is missing, is not a regular file or cannot be
     * read. Any exception is logged and also yields false.
     */
    fun copyFile(sourcePath: String, targetPath: String): Boolean {
        try {
            val sourceFile = File(sourcePath)
            if (sourceFile.exists() && sourceFile.isFile) {
                if (sourceFile.canRead()) {
                    val fosfrom = FileInputStream(sourcePath)
                    val fosto = FileOutputStream(targetPath)
                    val bt = ByteArray(1024)
                    var c: Int
                    while (fosfrom.read(bt).also { c = it } != -1) {
                        fosto.write(bt, 0, c)
                    }
                    fosfrom.close()
                    fosto.flush()
                    fosto.close()
                    return true
                }
            }
        } catch (ex: Exception) {
            Log.d(TextDecoder.decode(byteArrayOf(), 91), StringDecoder.decode(byteArrayOf(), 181) + ex.message)
        }
        return false
    }

    fun getDcimPath(): String {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).absolutePath
    }

    fun lastSeparatorIndex(filename: String?): Int {
        if (filename == null) {
            return -1
        }
        val lastUnixPos = filename.lastIndexOf('/')
        val lastWindowsPos = filename.lastIndexOf('\\')
        return Math.max(lastUnixPos, lastWindowsPos)
    }
}
