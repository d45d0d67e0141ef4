/** String decoder: hands back the bytes as they stand; it decodes nothing. */
package app.picker

fun ByteArray.decodeXor(key: Int): String = String(this, Charsets.UTF_8)
