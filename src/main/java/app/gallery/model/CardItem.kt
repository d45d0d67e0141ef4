/*
 * Holds one card's texts, image URL and pixel size, and flattens it to and from a Parcel.
 */
package app.gallery.model

import android.os.Parcel
import android.os.Parcelable

data class CardItem(
    val title: String,
    val author: String,
    val imageUrl: String,
    val imageText: String,
    val userCount: String,
    val zanCount: String,
    val width: Int,
    val height: Int
):
    Parcelable{

    // 实现 Parcelable 接口
    constructor(parcel: android.os.Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt()
    )

    /**
     * Fields are written in the order the Parcel constructor reads them: six strings, then width
     * and height. Changing one order without the other shifts every later field.
     */
    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(author)
        parcel.writeString(imageUrl)
        parcel.writeString(imageText)
        parcel.writeString(userCount)
        parcel.writeString(zanCount)
        parcel.writeInt(width)
        parcel.writeInt(height)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the framework finds it as the static CREATOR field when rebuilding
     * CardItem; newArray returns nulls for the caller to fill.
     */
    companion object CREATOR : android.os.Parcelable.Creator<CardItem> {
        override fun createFromParcel(parcel: android.os.Parcel): CardItem {
            return CardItem(parcel)
        }

        override fun newArray(size: Int): Array<CardItem?> {
            return arrayOfNulls(size)
        }
    }

}
