package o0ooo.ooooO0oO

/** androidx.lifecycle.ViewModelLazy under the name that this app's code uses. */
typealias o00O0000<VM> = androidx.lifecycle.ViewModelLazy<VM>
