package app.lib.common.core.ui.view

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView

/** Frees a view tree that is taken down: web views are destroyed, groups emptied. */
object ViewReleaser {
    @JvmStatic
    fun release(view: View?) {
        when (view) {
            is WebView -> view.destroy()
            is ViewGroup -> {
                for (i in 0 until view.childCount) release(view.getChildAt(i))
                view.removeAllViews()
            }
        }
    }
}
