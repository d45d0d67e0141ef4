package o0ooo.ooooO0oO

/** androidx.lifecycle.Lifecycle under the name that this app's code uses. */
typealias oo0O0000_2 = androidx.lifecycle.Lifecycle
