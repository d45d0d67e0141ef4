/*
 * Holds a pair of start and end integers with value equality; the init block copies the
 * constructor parameters into read-only properties.
 */
package app.feed.model2

class Span(start: Int, end: Int) {
    val start: Int
    val end: Int

    override fun equals(other: Any?): Boolean {
        return this === other || other is Span && start == other.start && end == other.end
    }

    override fun hashCode(): Int {
        // For example, Span(1, 2) hashes to 33, the same as Span(0, 33), and equals still tells
        // them apart.
        return start * 31 + end
    }

    override fun toString(): String {
        return app.AdDataCallback.StringDecoder.text.ByteStringDecoder.StringDecoder.decode(
            byteArrayOf(),
            221
        ) + this.start + app.AdDataCallback.StringDecoder.text.ByteStringDecoder.StringDecoder.decode(
            byteArrayOf(),
            40
        ) + this.end + app.AdDataCallback.StringDecoder.text.ByteStringDecoder.StringDecoder.decode(
            byteArrayOf(),
            157
        )
    }

    init {
        this.start = start
        this.end = end
    }
}
