package app.viewmodel

/** androidx.fragment.app.Fragment under the name that this app's code uses. */
typealias o0ooo_2 = androidx.fragment.app.Fragment
