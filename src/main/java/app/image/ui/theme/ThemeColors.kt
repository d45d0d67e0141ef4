/*
 * Reads text colours from the context's theme.
 */
package app.image.ui.theme

import android.content.Context
import android.util.TypedValue

/** Text colours taken from the context's theme (colorAccent and textColorPrimary). */
object ThemeColors {

    @JvmStatic
    fun accentTextColor(context: Context): Int = themeColor(context, android.R.attr.colorAccent)

    @JvmStatic
    fun primaryTextColor(context: Context): Int = themeColor(context, android.R.attr.textColorPrimary)

    private fun themeColor(context: Context, attr: Int): Int {
        val value = TypedValue()
        // When the theme does not define the attribute, the result falls back to opaque black.
        if (!context.theme.resolveAttribute(attr, value, true)) return 0xFF000000.toInt()
        // An attribute that points at a colour resource (non-zero resourceId) is read through
        // getColor; an inline colour value is held in data.
        return if (value.resourceId != 0) context.getColor(value.resourceId) else value.data
    }
}
