package o00OO0oo.o0Oo00o

/** Kotlin's Array.firstOrNull() under the name that this app's code uses. */
object o0OOO0O0_2 {
    @JvmStatic
    fun <T> oO0O000(array: Array<out T>): T? = array.firstOrNull()
}
