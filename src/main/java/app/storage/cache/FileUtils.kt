package app.storage.cache

import android.content.Context
import android.content.pm.PackageManager
import android.os.Environment
import android.util.Log
import app.context.AppContext
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import kotlin.math.ceil

object FileUtils {

    fun getInstance(): FileUtils = this

    // Evaluated on class initialization; the results are not used.
    init {
        oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 104)
        oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 134)
        oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 9)
    }

    val defaultCacheDir: File
        get() =  preferredCacheDir(AppContext.getContext())

    val isExternalStorageMounted: Boolean
        get() {
            val state: String = try {
                Environment.getExternalStorageState()
            } catch (ex: NullPointerException) {
                ""
            }
            return oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 81) == state
        }

    fun getDaysSince(date: Long?): Int {
        if (date == null) return 0
        val days = (System.currentTimeMillis() - date).toDouble() / 86400000f
        return ceil(days).toInt()
    }

    fun hasStoragePermission(context: Context): Boolean {
        val perm = oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 190)
        val res = context.checkCallingOrSelfPermission(perm)
        return res == PackageManager.PERMISSION_GRANTED
    }

    fun getExternalAppDir(context: Context): File? {

        val externalDir = File(File(Environment.getExternalStorageDirectory(), oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 38)), oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 16))
        val appDir     = File(File(externalDir, context.packageName), oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 159))

        // create app dir if it doesn't exist
        if (!appDir.exists()) {
            val fileCreated = appDir.mkdirs()
            if (!fileCreated) {
                Log.d(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 37), oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 8))
                return null
            }

            try {
                val emptyFile = File(appDir, oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 173))
                emptyFile.createNewFile()
            } catch (e: IOException) {
                Log.d(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 239), oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 249))
            }

        }

        // Create cache dir if it doesn't exist
        val cacheDir = File(appDir, oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 131))
        if (!cacheDir.exists() && !cacheDir.mkdirs()) {
            Log.d(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 182), oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 234))
            return null
        }

        return cacheDir
    }

    fun lastSeparatorIndex(fileName: String?): Int {
        return if (fileName == null) -1 else Math.max(fileName.lastIndexOf('/'), fileName.lastIndexOf('\\'))
    }

    fun getCacheDirectory(context: Context, preferExternal: Boolean): File {
        var appCacheDir: File? = null
        if (preferExternal && FileUtils.isExternalStorageMounted && FileUtils.hasStoragePermission(context)) {
            appCacheDir = getExternalAppDir(context)
        }
        if (appCacheDir == null) {
            appCacheDir = context.cacheDir
        }
        if (appCacheDir == null) {
            val cacheDirPath = oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 71) + context.packageName +
                    oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 227)
            Log.d(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 57), String.format(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 204), cacheDirPath))
            appCacheDir = File(cacheDirPath)
        }
        return appCacheDir
    }

    /**
     * Loads the preferred cache directory this application will use.
     * @param context the context object, required to get external data directory.
     * @return the cache directory on external storage when it is usable, otherwise the app's internal cache directory.
     */
    fun preferredCacheDir(context: Context): File {
        return getCacheDirectory(context, true)
    }

    /**
     * Gets the filename of anything that looks like a path.
     * @param path a string that resembles a path.
     * @return the part after the last path separator, or null when the path is null.
     */
    fun getFileName(path: String?): String? {
        if (path == null) return null
        val pathname = path.substring(lastSeparatorIndex(path) + 1)
        return pathname
    }

    /**
     * Copy file
     * @param source the string source path value.
     * @param dest destination path the string destination path value.
     * @return true on success, false otherwise.
     */
    fun copyFile(source: String, dest: String): Boolean {
        try {
            val file = File(source)
            if (!file.exists() || !file.isFile || !file.canRead()) {
                return false
            }

            val ins = FileInputStream(source)
            val out = FileOutputStream(dest)
            val buffer = ByteArray(1024)
            var read: Int
            while (-1 != ins.read(buffer).also { read = it }) {
                out.write(buffer, 0, read)
            }

            ins.close()
            out.flush()
            out.close()

            return true
        } catch (e: Exception) {
            Log.d(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 162), oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 164) + e.message)
            return false
        }

    }

}
