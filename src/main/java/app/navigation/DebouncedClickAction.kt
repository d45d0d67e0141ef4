package app.navigation

import android.view.View

/** ViewClicks.setDebouncedClickAction as an extension of the view: one click per 500 ms. */
fun View.setDebouncedClickAction(clickAction: (View) -> Unit) {
    ViewClicks.setDebouncedClickAction(this, clickAction)
}
