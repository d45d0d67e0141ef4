/*
 * Identifies a cached item by item type, size, key string and variant, comparing and hashing by
 * all four, so the same key string at another size or variant is a distinct key.
 */
package app.cache.memory

import app.binding.layout.ItemType
import app.text.codec.PrimaryStringDecoder
import app.text.codec.SecondaryStringDecoder

class CacheKey(
    val type: ItemType,
    val size: Int,
    val key: String,
    val variant: String
) {
    override fun equals(other: Any?) = this === other || other is CacheKey && type == other.type && size == other.size && key == other.key && variant == other.variant
    override fun hashCode() = 31 * (31 * (31 * type.hashCode() + size) + key.hashCode()) + variant.hashCode()
    /**
     * Builds the text by interleaving each field's value with pieces from the two decoders.
     */
    override fun toString() = PrimaryStringDecoder.decode(byteArrayOf(), 118) + type + PrimaryStringDecoder.decode(byteArrayOf(), 33) + size + SecondaryStringDecoder.decode(byteArrayOf(), 164) + key + SecondaryStringDecoder.decode(byteArrayOf(), 124) + variant + PrimaryStringDecoder.decode(byteArrayOf(), 174)
}
