package app.files.theme

import android.content.Context
import android.util.TypedValue
import app.common.core.R

object ThemeAttrs {
    @JvmStatic
    fun resolveAttributeResId(context: Context, attr: Int): Int {
        val typedValue = TypedValue()
        context.getTheme().resolveAttribute(attr, typedValue, true)
        return typedValue.resourceId
    }

    // Resource id of the theme's primary color, falling back to the default color resource
    @JvmStatic
    fun getPrimaryColor(context: Context): Int {
        val colorRes = resolveAttributeResId(context, R.attr.colorPrimary)
        return if (colorRes == 0) R.color.colorPrimary else colorRes
    }
}
