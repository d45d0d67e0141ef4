package app.common.ui.base.support.drawable

import android.content.Context
import android.graphics.drawable.GradientDrawable

/** A rectangle filled with one colour; its corners are rounded by setCornerRadius. */
class RoundRectDrawable(context: Context?, color: Int) : GradientDrawable() {
    init {
        shape = RECTANGLE
        setColor(color)
    }
}
