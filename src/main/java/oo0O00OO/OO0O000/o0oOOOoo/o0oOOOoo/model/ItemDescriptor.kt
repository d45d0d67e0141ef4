/*
 * Describes one entry of the item list, read from JSON through the short field keys; a missing key
 * leaves its default. Equality and hashing cover all four fields, so two entries are equal only if
 * type, label, amount and value all match.
 */
package oo0O00OO.OO0O000.o0oOOOoo.o0oOOOoo.model

import app.core.text.codec.bytes.AltStringDecoder
import app.core.text.codec.bytes.StringDecoder
import app.serial.json.annotation.FieldName

data class ItemDescriptor(
    @FieldName("t") val type: Int = -1,
    @FieldName("n") val label: String? = null,
    @FieldName("a") val amount: Int = 0,
    @FieldName("v") val value: Int = 0
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ItemDescriptor) return false
        return type == other.type && label == other.label && amount == other.amount && value == other.value
    }

    override fun hashCode(): Int {
        var result = type
        // A null label adds 0, so equal descriptors always give equal hashes.
        result = 31 * result + (label?.hashCode() ?: 0)
        result = 31 * result + amount
        result = 31 * result + value
        return result
    }

    override fun toString(): String {
        return AltStringDecoder.decode(byteArrayOf(), 146) + type +
            AltStringDecoder.decode(byteArrayOf(), 118) + label +
            StringDecoder.decode(byteArrayOf(), 37) + amount +
            StringDecoder.decode(byteArrayOf(), 29) + value +
            StringDecoder.decode(byteArrayOf(), 199)
    }
}
