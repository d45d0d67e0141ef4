package o00OO0oo.o0Oo00o

/** Kotlin's Map.toList() under the name that this app's code uses. */
fun <K, V> Map<out K, V>.oO00oO00(): List<Pair<K, V>> = toList()
