/*
 * Wraps a serializable list of raw item strings plus an app id, version and secret, and lazily
 * derives three transient caches from them: an ordered key list, a key-to-pair map and a signature
 * string. Every public reader calls refresh first, which parses items into pairs and builds the
 * signature only while those caches are still empty, so each is computed once per instance.
 * Equality and hashing rest on the signature, and readObject clears the caches after
 * deserialization so the next read rebuilds them.
 */
package ad.config.model

import ad.text.codec.bytes.decoders.StringCipher
import ad.text.codec.bytes.decoders.StringDecoder
import app.util.MapUtils
import java.io.ObjectInputStream
import java.io.Serializable

class KeyValueList(
    val appId: String,
    private val appVersion: String,
    private val items: List<String>,
    private val secret: String
) : Serializable {

    @Transient
    private var keys: MutableList<String> = mutableListOf()

    @Transient
    private var signature = ""

    fun getValueAt(index: Int): String {
        return this.getValue(this.getKeyAt(index))
    }

    // index is 1-based
    fun getKeyAt(index: Int): String {
        this.refresh()
        // Converts the 1-based index: with three keys, index 1 reads keys[0] and index 3 reads
        // keys[2], while 0 or 4 yields an empty string.
        return if (index - 1 >= 0 && index - 1 < this.keys.size) {
            this.keys[index - 1] ?: ""
        } else {
            ""
        }
    }

    fun getValue(key: String): String {
        this.refresh()
        // An empty key returns empty without a lookup, even if a blank item stored a pair under
        // the empty key.
        return if (key.isEmpty()) {
            ""
        } else {
            val pair = this.pairMap[key]
            pair?.value ?: ""
        }
    }

    fun currentSignature(): String {
        this.refresh()
        return this.signature
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other == null || javaClass != other.javaClass) {
            return false
        } else {
            val that = other as KeyValueList
            this.refresh()
            that.refresh()
            // Instances with the same items, appId, appVersion and trimmed secret build the same
            // signature and so compare equal.
            return signature == that.signature
        }
    }

    override fun hashCode(): Int {
        this.refresh()
        return this.signature.hashCode() * 31
    }

    fun toParamMap(): Map<String, String> {
        return MapUtils.mapOf(StringCipher.decode(byteArrayOf(), 223) to this.currentSignature())
    }

    class Pair(val key: String, val value: String) {
        override fun equals(other: Any?): Boolean {
            return if (this === other) {
                true
            } else if (other is Pair) {
                this.key == other.key && this.value == other.value
            } else {
                false
            }
        }

        override fun hashCode(): Int {
            return this.key.hashCode() * 31 + this.value.hashCode()
        }

        override fun toString(): String {
            return StringDecoder.decode(byteArrayOf(), 208) + this.key +
                    StringCipher.decode(byteArrayOf(), 4) + this.value +
                    StringDecoder.decode(byteArrayOf(), 166)
        }
    }

    /**
     * Parses the items into key/value pairs and builds the signature,
     * each only once while still unset.
     */
    fun refresh() {
        if (this.items.isNotEmpty() && this.pairMap.isNullOrEmpty()) {
            val pairMap = HashMap<String, Pair>()
            this.keys.clear()
            for (item in this.items) {
                val pair = if (item.isNullOrEmpty()) {
                    Pair("", "")
                } else {
                    val tokens = item.split(StringDecoder.decode(byteArrayOf(), 75))
                    when {
                        tokens.isEmpty() -> Pair("", "")
                        tokens.size == 1 -> Pair(tokens[0], "")
                        tokens.size > 1 -> Pair(tokens[0], tokens[1])
                        else -> Pair("", "")
                    }
                }
                // A repeated key replaces the earlier pair in the map, but both positions stay in
                // keys, so getValueAt at either position returns the later item's value.
                pairMap[pair.key] = pair
                this.keys.add(pair.key)
            }
            this.pairMap = pairMap
        }
        if (this.signature.isNullOrEmpty()) {
            var finalSecret: String = this.secret.trim()
            if (finalSecret.isEmpty()) {
                finalSecret = ""
            }
            var signature = this.items.joinToString(StringCipher.decode(byteArrayOf(), 37)) { it }
            val tokens = arrayOf(this.appId, this.appVersion, finalSecret)
            val tokenString = tokens.joinToString(StringDecoder.decode(byteArrayOf(), 35)) { it }
            // The result is the three tokens joined by one decoded separator, then a slash, then
            // the items joined by another separator; it is never empty, so it is built only once.
            signature = "$tokenString/$signature"
            this.signature = signature
        }
    }

    @Transient
    private var pairMap = emptyMap<String, Pair>()

    /** Java deserialization runs no field initializers, so the transient fields start empty again here. */
    private fun readObject(input: ObjectInputStream) {
        input.defaultReadObject()
        this.keys = mutableListOf()
        this.signature = ""
        this.pairMap = emptyMap()
    }

}
