package oooOo.o0oOOOoo

/** kotlinx.coroutines.Deferred under the name that this app's code uses. */
typealias ooOO0O0o<T> = kotlinx.coroutines.Deferred<T>
