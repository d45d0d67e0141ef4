/*
 * Holds a mutable checked flag and a nullable label, and derives equality, hash and text form from
 * those two fields only.
 */
package app.model4

import com.guard.strings.codec.core.StringCipher

class ViewState {
    var checked: Boolean = false
    var label: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ViewState) return false
        return this.checked == other.checked && this.label == other.label
    }

    override fun hashCode(): Int {
        // A checked state adds 31 and a null label adds 0, so a checked state with no label hashes
        // to 31.
        val result: Int = ((if (this.checked) 1 else 0) * 31) + (this.label?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return StringCipher.decode(byteArrayOf(), 37) + this.checked + StringCipher.decode(byteArrayOf(), 54) + this.label + StringCipher.decode(byteArrayOf(), 187)
    }
}
