/*
 * Pairs a numeric menu type with a lambda that decides whether the entry is enabled.
 */
package app.model3

import app.text.codec.StringDecoder2

data class MenuItem2(val type: Int, val enabled: () -> Boolean) {

    /**
     * Prints the enabled lambda object itself; the lambda is never invoked here.
     */
    override fun toString(): String {
        return StringDecoder2.decode(byteArrayOf(), 146) +
                type +
                StringDecoder2.decode(byteArrayOf(), 92) +
                enabled +
                StringDecoder2.decode(byteArrayOf(), 70)
    }

    class Builder
}
