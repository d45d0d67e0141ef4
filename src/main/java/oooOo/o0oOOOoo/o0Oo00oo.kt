package oooOo.o0oOOOoo

/** kotlinx.coroutines.Job under the name that this app's code uses. */
typealias o0Oo00oo = kotlinx.coroutines.Job
