package o00OO0oo.o0Oo00o

/** Kotlin's shuffled() under the name that this app's code uses. */
object ooO0OOO0_2 {
    /** shuffled */
    @JvmStatic
    fun <T> o000000O(items: Iterable<T>): List<T> = items.shuffled()
}
