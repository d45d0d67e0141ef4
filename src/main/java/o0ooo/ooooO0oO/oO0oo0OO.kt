package o0ooo.ooooO0oO

/** androidx.lifecycle.ViewModelStore under the name that this app's code uses. */
typealias oO0oo0OO = androidx.lifecycle.ViewModelStore
