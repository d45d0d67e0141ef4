package common.lifecycle

/** androidx.lifecycle.Observer under the name that this app's code uses. */
typealias Observer<T> = androidx.lifecycle.Observer<T>
