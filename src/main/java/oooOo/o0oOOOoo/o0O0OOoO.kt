package oooOo.o0oOOOoo

/** kotlinx.coroutines.CoroutineScope under the name that this app's code uses. */
typealias o0O0OOoO = kotlinx.coroutines.CoroutineScope
