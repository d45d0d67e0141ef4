/*
 * o000000O returns the transaction from replace, so further calls can be chained before ooO0OOO0
 * commits it and returns commit's Int.
 */
package app.dialog.web

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

// FragmentTransaction under the names that WebDialogFragment calls.
internal fun FragmentTransaction.o000000O(containerViewId: Int, fragment: Fragment, tag: String?): FragmentTransaction =
    replace(containerViewId, fragment, tag)
internal fun FragmentTransaction.ooO0OOO0(): Int = commit()
