package o0ooo.oO0O000.oo0o0oOO

/** androidx.fragment's Fragment under the name that this app's code uses. */
typealias o0ooo_2 = androidx.fragment.app.Fragment
