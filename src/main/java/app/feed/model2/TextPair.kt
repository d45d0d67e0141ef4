/*
 * Holds a fixed pair of strings plus two mutable int fields, length and cursor, that both start at
 * -1.
 */
package app.feed.model2

class TextPair(val first: String, val second: String) {
    var length: Int = -1
    var cursor: Int = -1

    fun advanceBy(amount: Int) {
    }

    infix fun adjustWindow(amount: Int) {
    }

    override fun equals(other: Any?): Boolean {
        // Only first and second take part in equality and hashing, so pairs that differ only in
        // length or cursor are still equal and share a hash code.
        return this === other || other is TextPair && this.first == other.first && this.second == other.second
    }

    override fun hashCode(): Int {
        return this.first.hashCode() * 31 + this.second.hashCode()
    }

    infix fun rewindBy(amount: Int) {
    }

    infix fun trimTo(amount: Int) {
    }

    override fun toString(): String {
        return app.AdDataCallback.StringDecoder.text.ByteStringDecoder.StringDecoder2.decode(
            byteArrayOf(),
            81
        ) + this.first + app.AdDataCallback.StringDecoder.text.ByteStringDecoder.StringDecoder.decode(byteArrayOf(), 245) + this.second + app.AdDataCallback.StringDecoder.text.ByteStringDecoder.StringDecoder.decode(
            byteArrayOf(), 245
        )
    }
}
