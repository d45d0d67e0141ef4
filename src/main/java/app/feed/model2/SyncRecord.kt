/*
 * Holds one sync entry's type, update time and flags, maps them to short JSON names through
 * FieldName and passes them between Android components as a Parcelable. writeToParcel and
 * SyncRecordCreator must keep the same field order and types, because a parcel carries no field
 * names. pending and count are transient but still travel in the parcel.
 */
package app.feed.model2

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import app.serialization.json.annotations.FieldName

@SuppressLint("ParcelCreator")
open class SyncRecord() : Parcelable {
    @field:FieldName("ra")
    private var ra: Boolean = false

    @field:FieldName("t")
    var type: Int = 0
        /**
         * Only code inside the class can set type, which includes the secondary constructor and
         * the nested creator.
         */
        private set

    @field:FieldName("update")
    var updateTime: Long = 0

    @field:FieldName("iac")
    private var installed: Boolean = false

    @Transient
    var pending: Boolean = false

    @Transient
    var count: Int = 0

    // The last parameter is accepted but not stored.
    constructor(
        type: Int,
        updateTime: Long = 0,
        pending: Boolean = false,
        installed: Boolean = false,
        count: Int = 0,
        reserved: Int = 0
    ) : this() {
        this.type = type
        this.updateTime = updateTime
        this.pending = pending
        this.installed = installed
        this.count = count
    }

    override fun describeContents(): Int {
        return 0
    }

    // A presence marker, then the fields, which the creator reads back in the same order.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeToParcel always writes 1 here, and the creator returns null when it reads 0 as this
        // first int.
        parcel.writeInt(1)
        parcel.writeInt(if (ra) 1 else 0)
        parcel.writeInt(type)
        parcel.writeLong(updateTime)
        parcel.writeInt(if (installed) 1 else 0)
        parcel.writeInt(if (pending) 1 else 0)
        parcel.writeInt(count)
    }

    class SyncRecordCreator : Parcelable.Creator<SyncRecord> {
        override fun createFromParcel(parcel: Parcel): SyncRecord? {
            // Fields are read in the order they were written: marker, ra, type, updateTime,
            // installed, pending, count. Any nonzero int is read back as true.
            return if (parcel.readInt() != 0) SyncRecord().apply {
                ra = parcel.readInt() != 0
                type = parcel.readInt()
                updateTime = parcel.readLong()
                installed = parcel.readInt() != 0
                pending = parcel.readInt() != 0
                count = parcel.readInt()
            } else null
        }

        override fun newArray(size: Int): Array<SyncRecord?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SyncRecord> = SyncRecordCreator()
    }
}
