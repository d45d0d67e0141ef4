package app.json.icon

import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import app.lifecycle.queue.AppContextHolder

/** Installed apps' icons by package name, read from the package manager once each. */
object IconCache {
    val icons: MutableMap<String, Drawable?> = object : HashMap<String, Drawable?>() {
        override fun get(key: String): Drawable? = super.get(key) ?: load(key)?.also { put(key, it) }
    }

    private fun load(packageName: String): Drawable? = try {
        AppContextHolder.getContext().packageManager.getApplicationIcon(packageName)
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }
}
