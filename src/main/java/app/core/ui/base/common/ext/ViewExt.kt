package app.core.ui.base.common.ext

import android.view.View
import android.view.ViewGroup

/** Takes the view out of the parent that holds it, if any. */
fun View.detachFromParent() {
    (parent as? ViewGroup)?.removeView(this)
}
