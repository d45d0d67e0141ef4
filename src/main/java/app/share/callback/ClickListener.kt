/*
 * Contract for a click handler that returns a Boolean result.
 */
package app.share.callback

import android.view.View

interface ClickListener {
    fun onClick(v: View): Boolean
}
