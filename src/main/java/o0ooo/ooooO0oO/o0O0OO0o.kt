package o0ooo.ooooO0oO

/** androidx.lifecycle.ViewModel under the name that this app's code uses. */
typealias o0O0OO0o = androidx.lifecycle.ViewModel
