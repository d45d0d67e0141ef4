/*
 * Wraps a possibly null list of DeviceItem so that two wrappers compare, hash and print by that
 * list's contents.
 */
package wifi.device.model

import text.decoder.StringDecoder
import text.decoder.StringDecoder2

class ItemList(private val items: List<DeviceItem>?) {

    fun getItems() = items

    /**
     * When the objects differ, list equality decides, so two wrappers of null are equal, which
     * matches hashCode returning 0 for null.
     */
    override fun equals(other: Any?): Boolean {
        if (this===other) return true
        else if (other !is ItemList) return false
        return items==other.items
    }

    override fun hashCode(): Int = items?.hashCode() ?: 0

    override fun toString(): String = StringDecoder.decode(byteArrayOf(), 47) + items + StringDecoder2.decode(byteArrayOf(), 54)
}
