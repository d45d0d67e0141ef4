package app.feed.model2

import android.os.Parcel
import android.os.Parcelable

/** Parcelable base of the feed's holder items; it carries no fields of its own. */
open class AdDataCallback : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {}
}
