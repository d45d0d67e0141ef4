/*
 * Contract for a click that also reports a checked state.
 */
package app.share.callback

import android.view.View

interface CheckedClickListener {
    fun onCheckedClick(v: View, isChecked: Boolean): Boolean
}
