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
                parcel.readInt()
                return Payload()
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

    // Only a marker is written; the fields are not parcelled.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }
}
