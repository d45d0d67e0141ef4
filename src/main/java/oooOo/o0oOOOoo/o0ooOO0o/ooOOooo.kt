package oooOo.o0oOOOoo.o0ooOO0o

/** kotlinx.coroutines.flow.Flow under the name that this app's code uses. */
typealias ooOOooo<T> = kotlinx.coroutines.flow.Flow<T>
