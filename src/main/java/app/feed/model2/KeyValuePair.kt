/*
 * Carries a pair of strings across Android parcels: writeToParcel writes the key and then the
 * value, and the nested creator reads them back in that same order.
 */
package app.feed.model2

import android.os.Parcel
import android.os.Parcelable

data class KeyValuePair(
    val key: String,
    val value: String
) : Parcelable {
    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        parcel.writeString(
            key
        )
        parcel.writeString(
            value
        )
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<KeyValuePair> = KeyValuePairCreator()
    }

    class KeyValuePairCreator : Parcelable.Creator<KeyValuePair> {
        /**
         * Reads the key first and then the value, matching the write order; the non-null
         * assertions throw if either read returns null.
         */
        override fun createFromParcel(parcel: Parcel):
                KeyValuePair = KeyValuePair(
            parcel
                .readString()!!,
            parcel
                .readString()!!
        )

        override fun newArray(
            size: Int
        ): Array<KeyValuePair?> =
            arrayOfNulls(
                size
            )
    }
}
