/** String decoder: hands back the bytes as they stand; it decodes nothing. */
package app.strings

object StringDecoder {
    /**
     * Ignores key and reads the bytes as UTF-8, so malformed sequences become U+FFFD replacement
     * characters rather than an error.
     */
    @JvmStatic fun decode(bytes: ByteArray, key: Int): String = String(bytes, Charsets.UTF_8)

    @JvmStatic fun decodeXor(bytes: ByteArray, key: Int): String = String(bytes, Charsets.UTF_8)

    /**
     * The nested objects only add qualified names for the same conversion, e.g.
     * Codec.ByteStringDecoder.StringDecoder2.decode.
     */
    object Codec {
        object ByteStringDecoder {
            object StringDecoder {
                @JvmStatic fun decode(bytes: ByteArray, key: Int): String = String(bytes, Charsets.UTF_8)
            }

            object StringDecoder2 {
                @JvmStatic fun decode(bytes: ByteArray, key: Int): String = String(bytes, Charsets.UTF_8)
            }
        }
    }
}
