/*
 * Each function forwards to one fragment call: begin, replace, commit.
 */
package app.battery.charge.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

// FragmentManager and FragmentTransaction under the names that InfoFragment calls.
internal fun FragmentManager.oOOO0(): FragmentTransaction = beginTransaction()
internal fun FragmentTransaction.o000000O(containerViewId: Int, fragment: Fragment, tag: String?): FragmentTransaction =
    replace(containerViewId, fragment, tag)
/**
 * Gives a negative id unless the transaction was added to the back stack.
 */
internal fun FragmentTransaction.oOOO0(): Int = commit()
