package o00OO0oo.o0Oo00o

/** Kotlin's collection functions under the names that this app's code uses. */
object ooooO0oO_2 {
    /** toSet */
    @JvmStatic
    fun <T> oooOOooO(items: Iterable<T>): Set<T> = items.toSet()

    /** toMutableList */
    @JvmStatic
    fun <T> oOO000(items: Collection<T>): MutableList<T> = items.toMutableList()

    /** first */
    @JvmStatic
    fun <T> o0o0O0(items: List<T>): T = items.first()

    /** take */
    @JvmStatic
    fun <T> oo0OOoOo(items: Iterable<T>, n: Int): List<T> = items.take(n)
}
