package app.lib.common.core.ui.view.drawable

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

/** Plain shapes for backgrounds. */
object ShapeDrawables {
    /** A rectangle of [color] with corners of [radius] px. */
    @JvmStatic
    fun create(color: Int, radius: Float): Drawable? = GradientDrawable().apply {
        setColor(color)
        cornerRadius = radius
    }
}
