package oooOo.o0oOOOoo

/** kotlinx.coroutines.CompletableJob under the name that this app's code uses. */
typealias O00000O_2 = kotlinx.coroutines.CompletableJob
