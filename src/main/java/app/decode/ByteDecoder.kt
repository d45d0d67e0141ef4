/*
 * Contract for turning a byte array into a String.
 */
package app.decode

interface ByteDecoder {
    fun decode(data: ByteArray): String
}
