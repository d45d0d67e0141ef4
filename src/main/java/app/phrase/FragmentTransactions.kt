package app.phrase

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

/** The phrase screen's fragment transaction: add and commit under the names PhraseMainActivity calls. */
fun FragmentTransaction.o0Oo00o(containerViewId: Int, fragment: Fragment, tag: String?): FragmentTransaction =
    add(containerViewId, fragment, tag)

fun FragmentTransaction.ooO0OOO0(): Int = commit()
