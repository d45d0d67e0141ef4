/*
 * Holds one configuration record of strings, flags, an item list and an optional StringPair, and
 * moves it through Android Parcels. writeToParcel writes a leading int and then each field in a
 * fixed order, and CREATOR.createFromParcel skips that int and reads the fields back in the same
 * order into a new Payload. Both methods must change together, since a field added or moved on one
 * side shifts every read after it. sharedElements is never written, so a rebuilt Payload has it
 * null.
 */
package app.sdk.config

import android.os.Parcel
import android.os.Parcelable
import app.common.text.codec.strings.StringDecoder
import app.common.text.codec.strings.TextDecoder
import app.model5.Receiver

class Payload : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Payload> = object : Parcelable.Creator<Payload> {
            override fun createFromParcel(parcel: Parcel): Payload {
                // Reads and drops the leading int from writeToParcel without checking it, so the
                // next read starts at type.
                parcel.readInt()
                return Payload().apply {
                    type = parcel.readInt()
                    title = parcel.readString()
                    caption = parcel.readString()
                    url = parcel.readString()
                    label = parcel.readString()
                    source = parcel.readString()
                    // A null items list is written as length -1 and comes back as null here.
                    items = parcel.createStringArrayList()
                    summary = parcel.readString()
                    // Any non-zero int reads as true, while writeToParcel writes only 1 or 0.
                    enabled = parcel.readInt() != 0
                    description = parcel.readString()
                    mode = parcel.readString()
                    // key is declared non-null, so writeToParcel never writes a null here and the
                    // !! holds for parcels it produced.
                    key = parcel.readString()!!
                    // StringPair's class loader is used to find its CREATOR, and a null pair comes
                    // back as null.
                    pair = parcel.readParcelable(StringPair::class.java.classLoader)
                    isHidden = parcel.readInt() != 0
                }
            }
            override fun newArray(size: Int): Array<Payload?> = arrayOfNulls(size)
        }
    }

    var type: Int = 0
    var title: String? = null
    var caption: String? = null
    var url: String? = null
    var label: String? = null
    var source: String? = null
    var items: List<String>? = null
    var summary: String? = null

    @Transient
    var sharedElements: Receiver<SharedElement>? = null
    var enabled: Boolean = false
    var description: String? = null
    var mode: String? = null

    var key: String =
        StringDecoder.read(byteArrayOf(), 1)
    var pair: StringPair? = null
    var isHidden: Boolean = false

    fun setNote(value: String?) {}
    fun setScale(value: Double) {}
    fun setTimestamp(value: Long) {}

    override fun toString(): String =
        StringDecoder.read(byteArrayOf(), 4) + type +
                TextDecoder.read(byteArrayOf(), 63) + caption +
                TextDecoder.read(byteArrayOf(), 193) + url +
                StringDecoder.read(byteArrayOf(), 195) + label +
                StringDecoder.read(byteArrayOf(), 227) + summary +
                TextDecoder.read(byteArrayOf(), 98) + items +
                TextDecoder.read(byteArrayOf(), 36) + source + ")"

    override fun describeContents(): Int = 0

    // A marker, then the fields; sharedElements holds views and is not parcelled.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
        dest.writeInt(type)
        dest.writeString(title)
        dest.writeString(caption)
        dest.writeString(url)
        dest.writeString(label)
        dest.writeString(source)
        dest.writeStringList(items)
        dest.writeString(summary)
        dest.writeInt(if (enabled) 1 else 0)
        dest.writeString(description)
        dest.writeString(mode)
        dest.writeString(key)
        dest.writeParcelable(pair, flags)
        dest.writeInt(if (isHidden) 1 else 0)
    }
}
