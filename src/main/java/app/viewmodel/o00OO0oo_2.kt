package app.viewmodel

/** androidx.fragment.app.FragmentManager under the name that this app's code uses. */
typealias o00OO0oo_2 = androidx.fragment.app.FragmentManager
