package app.data.dao

import android.graphics.drawable.Drawable

/**
 * An APK file found on the device: file name and path, the app's label, package and icon, the
 * file size in bytes and its last-modified time in ms.
 */
data class ShortcutInfo(
    val name: String,
    val path: String,
    val label: String,
    val packageName: String,
    val icon: Drawable?,
    val size: Long,
    val timestamp: Long
)
