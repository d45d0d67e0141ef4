/*
 * Holds an app's label, package name, icon and a mutable enabled flag that defaults to true; Java
 * callers see getEnabled() instead of isEnabled().
 */
package app.feed.model3

import android.graphics.drawable.Drawable

data class AppItem2(
    val label: String,
    val packageName: String,
    val icon: Drawable,
    @get:JvmName("getEnabled") var isEnabled: Boolean = true
)
