package app.ui.binder

import android.view.LayoutInflater
import android.view.View

/** One view of a guide bubble ([AdStatTracker]), placed under its anchor. */
interface BinderItem {
    fun createView(inflater: LayoutInflater): View

    /** Gap above the view, in px. */
    val marginTop: Int

    /** Horizontal shift of the view, in px. */
    val offset: Int
}
