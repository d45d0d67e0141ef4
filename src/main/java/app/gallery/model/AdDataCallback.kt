/*
 * Holds one track's metadata (eight strings, track number, year and a favorite flag) as a value
 * that can travel through an Android Parcel. writeToParcel and the Parcel constructor must visit
 * the fields in the same order, and CREATOR lets the framework rebuild instances through that
 * constructor. equals and hashCode both cover all eleven properties, so toggling favorite changes
 * equality and hash alike.
 */
package app.gallery.model

import android.os.Parcel
import android.os.Parcelable
import oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo as StringDecoder
import oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo as StringDecoder2

/**
 * favorite is the only mutable property and it feeds equals and hashCode, so changing it while the
 * object sits in a hash set or map key leaves it unfindable there.
 */
class AdDataCallback(
    val title: String,
    val artist: String,
    val album: String,
    val genre: String,
    val url: String,
    val coverUrl: String,
    val path: String,
    val mimeType: String,
    val trackNumber: Int,
    val year: Int,
    var favorite: Boolean
) : Parcelable {
    /**
     * Reads in exactly the order writeToParcel writes: eight strings, two ints, one byte; the !!
     * makes a null string in the parcel throw NullPointerException rather than build a partial
     * object.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readByte() != 0.toByte()
    ) {}

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(artist)
        parcel.writeString(album)
        parcel.writeString(genre)
        parcel.writeString(url)
        parcel.writeString(coverUrl)
        parcel.writeString(path)
        parcel.writeString(mimeType)
        parcel.writeInt(trackNumber)
        parcel.writeInt(year)
        // The flag travels as a byte, 1 for true and 0 for false, and the reader treats any
        // nonzero byte as true.
        parcel.writeByte(if (favorite) 1 else 0)
    }

    /**
     * Returning 0 reports no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AdDataCallback> {
        override fun createFromParcel(parcel: Parcel): AdDataCallback {
            return AdDataCallback(parcel)
        }

        /**
         * Slots start null and are filled later by the caller.
         */
        override fun newArray(size: Int): Array<AdDataCallback?> {
            return arrayOfNulls(size)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is AdDataCallback &&
                title == other.title &&
                artist == other.artist &&
                album == other.album &&
                genre == other.genre &&
                url == other.url &&
                coverUrl == other.coverUrl &&
                path == other.path &&
                mimeType == other.mimeType &&
                trackNumber == other.trackNumber &&
                year == other.year &&
                favorite == other.favorite
    }

    /**
     * Folds each property with multiplier 31, overflow simply wrapping; for example, if every
     * string hashed to 0, trackNumber 3, year 2000 and favorite true would give (3*31+2000)*31+1 =
     * 64884.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + artist.hashCode()
        result = 31 * result + album.hashCode()
        result = 31 * result + genre.hashCode()
        result = 31 * result + url.hashCode()
        result = 31 * result + coverUrl.hashCode()
        result = 31 * result + path.hashCode()
        result = 31 * result + mimeType.hashCode()
        result = 31 * result + trackNumber
        result = 31 * result + year
        result = 31 * result + (if (favorite) 1 else 0)
        return result
    }
    /**
     * Joins each property value between pieces returned by the two imported decoder functions, in
     * declaration order.
     */
    override fun toString(): String {
        return StringDecoder.o0oOOOoo(byteArrayOf(), 150) + title +
                StringDecoder2.o0oOOOoo(byteArrayOf(), 150) + artist +
                StringDecoder2.o0oOOOoo(byteArrayOf(), 3) + album +
                StringDecoder.o0oOOOoo(byteArrayOf(), 112) + genre +
                StringDecoder.o0oOOOoo(byteArrayOf(), 174) + url +
                StringDecoder.o0oOOOoo(byteArrayOf(), 14) + coverUrl +
                StringDecoder.o0oOOOoo(byteArrayOf(), 118) + path +
                StringDecoder.o0oOOOoo(byteArrayOf(), 159) + mimeType +
                StringDecoder2.o0oOOOoo(byteArrayOf(), 8) + trackNumber +
                StringDecoder2.o0oOOOoo(byteArrayOf(), 190) + year +
                StringDecoder.o0oOOOoo(byteArrayOf(), 227) + favorite +
                StringDecoder.o0oOOOoo(byteArrayOf(), 93)
    }
}
