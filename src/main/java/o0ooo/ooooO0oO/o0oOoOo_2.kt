package o0ooo.ooooO0oO

/** androidx.lifecycle.LifecycleObserver under the name that this app's code uses. */
typealias o0oOoOo_2 = androidx.lifecycle.LifecycleObserver
