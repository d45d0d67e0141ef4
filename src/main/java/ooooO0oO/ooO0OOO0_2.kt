package ooooO0oO

import okio.ByteString
import okio.ByteString.Companion.encodeUtf8
import okio.ByteString.Companion.toByteString

/** okio.ByteString under the names that this app's request signing uses. */
class ooO0OOO0_2(private val bytes: ByteString) {

    /** md5 */
    fun oo0O0000(): ooO0OOO0_2 = ooO0OOO0_2(bytes.md5())

    /** hex */
    fun oOOO0(): String = bytes.hex()

    /** base64 */
    fun ooOOooo(): String = bytes.base64()

    override fun toString(): String = bytes.toString()

    /** ByteString.Companion */
    class o0oOOOoo {
        /** encodeUtf8 */
        fun oo0o0oOO(text: String): ooO0OOO0_2 = ooO0OOO0_2(text.encodeUtf8())

        /** of(bytes, offset, count) */
        fun of(data: ByteArray, offset: Int = 0, count: Int = data.size - offset): ooO0OOO0_2 =
            ooO0OOO0_2(data.toByteString(offset, count))

        companion object {
            /** of with the default-argument mask: bit 0 no offset given, bit 1 no count given. */
            @JvmStatic
            fun OooOOOo(
                companion: o0oOOOoo, data: ByteArray, offset: Int, count: Int, mask: Int, marker: Any?
            ): ooO0OOO0_2 {
                val start = if (mask and 1 != 0) 0 else offset
                val length = if (mask and 2 != 0) data.size - start else count
                return companion.of(data, start, length)
            }
        }
    }

    companion object {
        @JvmField
        val oOOO0 = o0oOOOoo()
    }
}
