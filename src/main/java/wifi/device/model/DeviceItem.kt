/*
 * Models one device-tool entry on top of SyncRecord, adding a display label chosen from its
 * numeric type code, a selection flag and an icon resource id.
 */
package wifi.device.model

import android.annotation.SuppressLint
import app.feed.model2.SyncRecord
import text.decoder.StringDecoder
import text.decoder.StringDecoder2

/**
 * Lint's Parcelable CREATOR check is suppressed here; the constructor only forwards its arguments,
 * with id, pin and hide defaulting to 0L, false and false.
 */
@SuppressLint("ParcelCreator")
class DeviceItem(itemType: Int, id: Long = 0L, pin: Boolean = false, hide: Boolean = false) : SyncRecord(itemType, id, pin, hide) {

    /**
     * Each listed type code picks one fixed decoded label; any other code, for example 999, falls
     * to the else branch and yields an empty label.
     */
    fun describeType(): CharSequence = when (type) {
        611 -> StringDecoder.decode(byteArrayOf(), 67)
        411 -> StringDecoder2.decode(byteArrayOf(), 71)
        711 -> StringDecoder2.decode(byteArrayOf(), 190)
        811 -> StringDecoder2.decode(byteArrayOf(), 122)
        211 -> StringDecoder.decode(byteArrayOf(), 153)
        511 -> StringDecoder.decode(byteArrayOf(), 91)
        311 -> StringDecoder2.decode(byteArrayOf(), 100)
        111 -> StringDecoder.decode(byteArrayOf(), 84)
        101 -> StringDecoder2.decode(byteArrayOf(), 119)
        102 -> StringDecoder.decode(byteArrayOf(), 231)
        103 -> StringDecoder.decode(byteArrayOf(), 180)
        104 -> StringDecoder.decode(byteArrayOf(), 16)
        105 -> StringDecoder2.decode(byteArrayOf(), 41)
        106 -> StringDecoder2.decode(byteArrayOf(), 195)
        107 -> StringDecoder.decode(byteArrayOf(), 73)
        108 -> StringDecoder.decode(byteArrayOf(), 232)
        else -> ""
    }

    /**
     * Mutable UI state that starts false for every new item.
     */
    var selected: Boolean = false

    /** The tool's icon (a drawable), set from the tool repository. */
    var icon: Int = 0
}
