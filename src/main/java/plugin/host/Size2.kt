/*
 * Immutable width and height pair that is compared by value.
 */
package plugin.host

import oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo as StringDecoder

class Size2(
    val width: Int,
    val height: Int
) {
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other is Size2 -> width == other.width && height == other.height
        else -> false
    }

    /**
     * Agrees with equals; for example, Size2(2, 3) hashes to 2 * 31 + 3 = 65.
     */
    override fun hashCode(): Int = width * 31 + height

    override fun toString(): String =
        StringDecoder.o0oOOOoo(byteArrayOf(), 6) + width +
            StringDecoder.o0oOOOoo(byteArrayOf(), 225) + height +
            StringDecoder.o0oOOOoo(byteArrayOf(), 42)
}
