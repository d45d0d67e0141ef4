package o0ooo.oO0O000.oo0o0oOO

/** androidx.fragment's FragmentManager under the name that this app's code uses. */
typealias o00OO0oo_2 = androidx.fragment.app.FragmentManager
