/*
 * Pairs a key and a label with up to three optional Span values and compares instances by all five
 * fields. hashCode mixes them in the same order as equals, and toString joins them between decoded
 * separators.
 */
package app.feed.model2

import app.common.strings.codec.impl.PrimaryStringDecoder
import app.common.strings.codec.impl.SecondaryStringDecoder

class LabeledValues(
    val key: String,
    val label: String,
    val first: Span?,
    val second: Span?,
    val third: Span?,
) {
    // Overrides
    override fun equals(other: Any?): Boolean {
        // A null span matches only another null span. Non-null spans compare with Span's own
        // equals.
        return this === other || other is LabeledValues &&
            key == other.key &&
            label == other.label &&
            first == other.first &&
            second == other.second &&
            third == other.third
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + label.hashCode()
        // A null span adds 0, so it mixes the same as a span whose hash is 0. equals still tells
        // the two apart.
        result = 31 * result + (first?.hashCode() ?: 0)
        result = 31 * result + (second?.hashCode() ?: 0)
        result = 31 * result + (third?.hashCode() ?: 0)
        return result
    }

    // Override toString
    override fun toString(): String {
        return SecondaryStringDecoder.decode(byteArrayOf(), 204) + key +
            PrimaryStringDecoder.decode(byteArrayOf(), 240) + label +
            SecondaryStringDecoder.decode(byteArrayOf(), 55) + first +
            PrimaryStringDecoder.decode(byteArrayOf(), 129) + second +
            SecondaryStringDecoder.decode(byteArrayOf(), 163) + third +
            SecondaryStringDecoder.decode(byteArrayOf(), 170)
    }

}
