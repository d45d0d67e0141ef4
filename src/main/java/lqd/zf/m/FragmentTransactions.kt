package lqd.zf.m

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

// FragmentManager and FragmentTransaction under the names that RRMI calls.
internal fun FragmentManager.oOO0O0o0() = popBackStack()
internal fun FragmentTransaction.o0Oo00o(containerId: Int, fragment: Fragment, tag: String): FragmentTransaction =
    add(containerId, fragment, tag)
internal fun FragmentTransaction.ooO0OOO0(): Int = commit()
