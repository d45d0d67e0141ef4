/*
 * An immutable pair of non-null strings that can go into a Parcel, as in Payload's pair field.
 * writeToParcel writes first and then second, and createFromParcel reads them back in that order.
 */
package app.sdk.config

import android.os.Parcel
import android.os.Parcelable
import app.common.text.codec.strings.StringDecoder

data class StringPair(
    val first: String,
    val second: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StringPair> = object : Parcelable.Creator<StringPair> {
            override fun createFromParcel(p: Parcel): StringPair {
                // The !! throws if either string is null, which the constructor's non-null types
                // prevent on the write side.
                return StringPair(p.readString()!!, p.readString()!!)
            }
            override fun newArray(size: Int): Array<StringPair?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String =
        StringDecoder.read(byteArrayOf(), 188) + first +
                StringDecoder.read(byteArrayOf(), 60) + second + ")"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(first)
        dest.writeString(second)
    }
}
