package o00OO0oo.o0OO0

/** Kotlin's String.contains() under the name that this app's code uses. */
fun String.oOOOo0oO(other: String): Boolean = contains(other)
