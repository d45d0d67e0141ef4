package app.viewmodel

/** androidx.fragment.app.Fragment under the name that this app's code uses. */
typealias Fragment2 = androidx.fragment.app.Fragment
