package app.json

import android.content.Context
import app.R
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

object ItemType {
    fun timestampedFile(dir: File, pattern: String, extension: String) = File(dir, SimpleDateFormat(pattern, Locale.US).format(System.currentTimeMillis()) + extension)

    // Falls back to the internal files dir when no external media dir can be created.
    fun storageDir(context: Context) = context.applicationContext.let { app ->
        (context.externalMediaDirs.firstOrNull()?.let { File(it, app.resources.getString(R.string.app_name)).also { d -> d.mkdirs() } }
            ?.takeIf { it.exists() } ?: app.filesDir)
    }
}
