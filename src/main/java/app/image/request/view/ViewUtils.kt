package app.image.request.view

import android.view.View

/** View helpers called as ViewUtils.x(view). */
object ViewUtils {
    fun hide(view: View) {
        view.visibility = View.GONE
    }
}
