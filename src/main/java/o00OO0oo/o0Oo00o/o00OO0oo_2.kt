package o00OO0oo.o0Oo00o

/** Kotlin's MutableList.sort() under the name that this app's code uses. */
object o00OO0oo_2 {
    @JvmStatic
    fun <T : Comparable<T>> ooooO0oO(items: MutableList<T>) = items.sort()
}
