package app.common.kit.ui.widget.drawable.shape

import android.graphics.drawable.ColorDrawable

/** A divider line: a solid colour [size] pixels thick. */
class DividerDrawable(private val size: Int) : ColorDrawable() {
    override fun getIntrinsicHeight(): Int = size

    override fun getIntrinsicWidth(): Int = size
}
