/*
 * Returns a string for a tool id by passing a byte array and an int to StringUnmasker.unmask or
 * StringDecoder.decode, with the call chosen per id.
 */
package app.home.toolbox

import app.security.strings.codec.decode.StringDecoder
import app.security.strings.codec.decode.StringUnmasker

/**
 * Maps a tool id to its encoded string.
 */
object ToolStrings {
    /**
     * Uses the same numeric ids as ToolDefaults in DefaultToolRepository as plain literals, so an
     * id changed there must also be changed here. An id with no branch, such as 999, takes the
     * final unmask call with 67.
     */
    fun stringFor(toolId: Int): String = when (toolId) {
        111 -> StringUnmasker.unmask(byteArrayOf(), 28)
        211 -> StringUnmasker.unmask(byteArrayOf(), 80)
        311 -> StringUnmasker.unmask(byteArrayOf(), 48)
        411 -> StringUnmasker.unmask(byteArrayOf(), 226)
        511 -> StringUnmasker.unmask(byteArrayOf(), 148)
        611 -> StringDecoder.decode(byteArrayOf(), 112)
        711 -> StringUnmasker.unmask(byteArrayOf(), 99)
        811 -> StringDecoder.decode(byteArrayOf(), 92)
        101 -> StringUnmasker.unmask(byteArrayOf(), 117)
        102 -> StringDecoder.decode(byteArrayOf(), 188)
        103 -> StringDecoder.decode(byteArrayOf(), 49)
        104 -> StringUnmasker.unmask(byteArrayOf(), 136)
        105 -> StringUnmasker.unmask(byteArrayOf(), 64)
        106 -> StringUnmasker.unmask(byteArrayOf(), 40)
        107 -> StringDecoder.decode(byteArrayOf(), 181)
        108 -> StringUnmasker.unmask(byteArrayOf(), 40)
        else -> StringUnmasker.unmask(byteArrayOf(), 67)
    }
}
