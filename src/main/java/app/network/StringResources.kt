package app.network

import android.graphics.drawable.Drawable
import androidx.core.content.res.ResourcesCompat
import app.context.AppContext

object StringResources {
    fun getString3(resId: Int): String {
        return AppContext.getResources3().getString(resId)
    }

    fun getDrawable(resId: Int): Drawable? {
        return ResourcesCompat.getDrawable(AppContext.getResources3(), resId, null)
    }
}
