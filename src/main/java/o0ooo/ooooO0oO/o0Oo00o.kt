package o0ooo.ooooO0oO

/** androidx.lifecycle.LifecycleOwner under the name that this app's code uses. */
typealias o0Oo00o = androidx.lifecycle.LifecycleOwner
