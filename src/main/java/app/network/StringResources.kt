/*
 * Looks up strings and drawables by resource id from the app-wide resources, loading drawables
 * with no theme.
 */
package app.network

import android.graphics.drawable.Drawable
import androidx.core.content.res.ResourcesCompat
import app.context.AppContext

object StringResources {
    fun getString3(resId: Int): String {
        return AppContext.resources.getString(resId)
    }

    fun getDrawable(resId: Int): Drawable? {
        return ResourcesCompat.getDrawable(AppContext.resources, resId, null)
    }
}
