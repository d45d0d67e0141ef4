/*
 * Key object pairing a string with two optional ViewFactory values. Equality and hashing use only
 * key, first and second, so extra can change without breaking lookups in hash-based collections.
 */
package app.net.response

import app.nav.host.api.Navigator
import app.ui.card.view.ViewFactory
import app.common.util.text.cipher.StringDecoder
import app.common.util.text.cipher.StringDecoder2

class ResourceKey(
    val key: String,
    val first: ViewFactory?,
    val second: ViewFactory?
) {

    /**
     * Left out of equals and hashCode, so setting it never changes the key's identity.
     */
    var extra: Navigator? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResourceKey) return false

        if (key != other.key) return false
        if (first != other.first) return false
        if (second != other.second) return false

        return true
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        // A null factory hashes as 0, which matches equals treating two nulls as equal.
        result = 31 * result + (first?.hashCode() ?: 0)
        result = 31 * result + (second?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "${StringDecoder.decode(byteArrayOf(), 28)}$key${StringDecoder.decode(byteArrayOf(), 169)}$first${StringDecoder2.decode(byteArrayOf(), 163)}$second)"
    }

}
