/*
 * Each function is a one-line alias that forwards straight to the named FragmentManager or
 * FragmentTransaction call.
 */
package app.mirorio

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

// FragmentManager and FragmentTransaction under the names that MirorioMainActivity calls.
internal fun FragmentManager.oOOO0(): FragmentTransaction = beginTransaction()
/**
 * Returns the same transaction, so calls chain.
 */
internal fun FragmentTransaction.o0oOoOo(containerId: Int, fragment: Fragment): FragmentTransaction = add(containerId, fragment)
/**
 * Returns the back-stack entry id, or a negative value when the transaction is not added to the
 * back stack.
 */
internal fun FragmentTransaction.ooO0OOO0(): Int = commit()
