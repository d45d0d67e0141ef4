package o0ooo.ooooO0oO

/** androidx.lifecycle.Observer under the name that this app's code uses. */
typealias o0o00OOO<T> = androidx.lifecycle.Observer<T>
