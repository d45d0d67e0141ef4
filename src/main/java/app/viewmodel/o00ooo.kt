package app.viewmodel

/** androidx.fragment.app.FragmentTransaction under the name that this app's code uses. */
typealias o00ooo = androidx.fragment.app.FragmentTransaction
