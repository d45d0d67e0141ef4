package app.viewmodel

/** androidx.fragment.app.FragmentActivity under the name that this app's code uses. */
typealias FragmentActivity2 = androidx.fragment.app.FragmentActivity
