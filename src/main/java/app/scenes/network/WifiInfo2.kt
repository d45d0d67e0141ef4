/*
 * Describes one Wi-Fi network and lets it travel through Android Parcels; createFromParcel must
 * read the fields in exactly the order writeToParcel writes them, with both booleans stored as
 * ints.
 */
package app.scenes.network

import android.os.Parcel
import android.os.Parcelable

data class WifiInfo2(
    val ssid: String,
    val bssid: String,
    val level: Int,
    var connected: Boolean = false,
    var hidden: Boolean = false,
    val capabilities: String
) : Parcelable {
    object Holder :
        Parcelable.Creator<WifiInfo2> {
        override fun createFromParcel(parcel: Parcel) =
            WifiInfo2(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                connected = parcel.readInt() != 0,
                hidden = parcel.readInt() != 0,
                capabilities = parcel.readString()!!
            )

        override fun newArray(size: Int): Array<WifiInfo2?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(ssid)
        dest.writeString(bssid)
        dest.writeInt(level)
        dest.writeInt(if (connected) 1 else 0)
        dest.writeInt(if (hidden) 1 else 0)
        dest.writeString(capabilities)
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * when unparcelling, and all its work is delegated to Holder.
     */
    companion object CREATOR : Parcelable.Creator<WifiInfo2> by Holder
}
