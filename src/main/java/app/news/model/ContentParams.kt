/*
 * Carries a content item's title, source and url as mutable fields that default to empty, with
 * value equality over all three.
 */
package app.news.model

import app.support.text.crypt.strings.StringDecoder2

class ContentParams(
    var title: String = "",
    var source: String = "",
    var url: String = ""
) {
    override fun toString(): String {
        return "${StringDecoder2.decode(byteArrayOf(), 62)}$title${StringDecoder2.decode(byteArrayOf(), 159)}$source${StringDecoder2.decode(byteArrayOf(), 32)}$url${StringDecoder2.decode(byteArrayOf(), 98)}"
    }

    override fun equals(other: Any?): Boolean {
        return this === other || (other is ContentParams && title == other.title && source == other.source && url == other.url)
    }

    override fun hashCode(): Int {
        // Hashes the same three fields that equals compares, folding each in with multiplier 31,
        // so equal params hash alike.
        var result = title.hashCode()
        result = 31 * result + source.hashCode()
        result = 31 * result + url.hashCode()
        return result
    }
}
