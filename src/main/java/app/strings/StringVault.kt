/** String decoder: hands back the bytes as they stand; it decodes nothing. */
package app.strings

object StringVault {
    @JvmStatic fun decode(bytes: ByteArray, key: Int): String = String(bytes, Charsets.UTF_8)
}
