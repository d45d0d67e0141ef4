/*
 * Represents the whole parsed payload: two counts under aos and acs, and the descriptor list under
 * data. ItemCache reads start or end in getCount and walks items in getItems.
 */
package oo0O00OO.OO0O000.o0oOOOoo.o0oOOOoo.model

import app.base.data.json.parse.JsonConverter
import app.core.text.codec.bytes.AltStringDecoder
import app.core.text.codec.bytes.StringDecoder
import app.serial.json.annotation.FieldName

data class ItemList(
    @FieldName("aos") val start: Int = 0,
    @FieldName("acs") val end: Int = 0,
    @FieldName("data") val items: List<ItemDescriptor>? = null,
) {
    /**
     * Named Parser, so both ItemList.Parser.parse and ItemList.parse work.
     */
    companion object Parser {
        fun parse(data: String): ItemList {
            return JsonConverter.fromJson(data, ItemList::class.java)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ItemList) return false
        // Items are compared as lists, element by element and in order, using
        // ItemDescriptor.equals.
        return start == other.start && end == other.end && items == other.items
    }

    override fun hashCode(): Int {
        var result = start
        result = 31 * result + end
        // A null list adds 0; otherwise the list hash is built from each descriptor's hashCode.
        result = 31 * result + (items?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), 201) + start +
            StringDecoder.decode(byteArrayOf(), 231) + end +
            AltStringDecoder.decode(byteArrayOf(), 65) + items +
            AltStringDecoder.decode(byteArrayOf(), 182)
    }

}
