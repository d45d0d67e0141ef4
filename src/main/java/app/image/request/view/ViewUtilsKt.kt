/*
 * Extension helpers that detach a view from its parent and ask the input method service to show
 * the keyboard for it.
 */
package app.image.request.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

fun View.removeFromParent(): Boolean {
    val parent = parent
    // Returns false when there is no parent or it is not a ViewGroup, so nothing was removed.
    if (parent != null && parent is ViewGroup) {
        parent.removeView(this)
        return true
    }
    return false
}

fun View.showKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(this, 0)
}
