package app.filescan

import android.content.pm.PackageManager
import android.os.Environment
import app.data.dao.ShortcutInfo
import app.lifecycle.queue.AppContextHolder
import java.io.File

/** Finds the APK files in shared storage, with the label, package and icon that each holds. */
object FileScanner {

    private const val MAX_DEPTH = 4

    fun scanFiles(): List<ShortcutInfo> {
        val found = mutableListOf<File>()
        collect(Environment.getExternalStorageDirectory(), 0, found)
        val pm = AppContextHolder.getContext().packageManager
        return found.map { file ->
            val info = pm.getPackageArchiveInfo(file.path, PackageManager.GET_META_DATA)
            val app = info?.applicationInfo?.apply { sourceDir = file.path; publicSourceDir = file.path }
            ShortcutInfo(
                file.name, file.path, app?.let { pm.getApplicationLabel(it).toString() } ?: file.nameWithoutExtension,
                info?.packageName.orEmpty(), app?.let { pm.getApplicationIcon(it) }, file.length(), file.lastModified()
            )
        }
    }

    private fun collect(dir: File, depth: Int, out: MutableList<File>) {
        dir.listFiles()?.forEach {
            if (it.isDirectory && depth < MAX_DEPTH) collect(it, depth + 1, out)
            else if (it.isFile && it.name.endsWith(".apk", ignoreCase = true)) out.add(it)
        }
    }
}
