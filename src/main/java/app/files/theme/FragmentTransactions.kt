package app.files.theme

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

/** The logger instance that FragmentHelper's log calls name. */
class Logger3 private constructor() {
    companion object {
        val instance = Logger3()
    }
}

// FragmentManager and FragmentTransaction under the names that FragmentHelper calls.
internal fun FragmentManager.oOOO0(): FragmentTransaction = beginTransaction()
internal fun FragmentTransaction.o0o00OOO(fragment: Fragment): FragmentTransaction = show(fragment)
internal fun FragmentTransaction.o0oOoOo(containerId: Int, fragment: Fragment): FragmentTransaction = add(containerId, fragment)
internal fun FragmentTransaction.o0Oo00o(containerId: Int, fragment: Fragment, tag: String): FragmentTransaction =
    add(containerId, fragment, tag)
internal fun FragmentTransaction.oOO00O0O(enter: Int, exit: Int): FragmentTransaction = setCustomAnimations(enter, exit)
internal fun FragmentTransaction.ooO0ooO(fragment: Fragment): FragmentTransaction = remove(fragment)
internal fun FragmentTransaction.oOOO0(): Int = commit()
