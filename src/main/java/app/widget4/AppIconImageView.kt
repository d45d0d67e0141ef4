/*
 * Shows the host app's own launcher icon only when EnvChecker.isUnsafe() returns true. Otherwise
 * the view is set to GONE and takes no layout space. The check runs once, at construction.
 */
package app.widget4

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import app.navigation.EnvChecker
import com.google.android.material.imageview.ShapeableImageView

class AppIconImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ShapeableImageView(context, attrs, defStyleAttr) {
    init {
        if (EnvChecker.isUnsafe()) {
            visibility = VISIBLE
            // If the icon can't be loaded, the view stays visible with whatever drawable its
            // layout attributes gave it.
            getAppIcon()?.let {
                setImageDrawable(it)
            }
        } else {
            visibility = GONE
        }
    }
    @SuppressLint("UseCompatLoadingForDrawables")
    private fun getAppIcon(): Drawable? {
        // Looks up the running package's ApplicationInfo to load its icon. Any failure is printed
        // and turned into a null result instead of being thrown.
        return try {
            val packageManager = context.packageManager
            val applicationInfo = packageManager.getApplicationInfo(context.packageName, 0)
            applicationInfo.loadIcon(packageManager)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
