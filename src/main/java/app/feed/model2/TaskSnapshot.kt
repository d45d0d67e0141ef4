package app.feed.model2

import android.os.Parcel
import android.os.Parcelable

/**
 * What a scene page is opened with (handed over as an intent extra): the scene type, the ids of
 * the items chosen for it, and its title, content and action texts.
 */
data class TaskSnapshot(
    val type: Int,
    val ids: List<Int>,
    val title: String,
    val content: String,
    val action: String
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(type)
        dest.writeIntArray(ids.toIntArray())
        dest.writeString(title)
        dest.writeString(content)
        dest.writeString(action)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TaskSnapshot> {
        override fun createFromParcel(source: Parcel): TaskSnapshot = TaskSnapshot(
            source.readInt(),
            source.createIntArray()?.toList() ?: emptyList(),
            source.readString() ?: "",
            source.readString() ?: "",
            source.readString() ?: ""
        )

        override fun newArray(size: Int): Array<TaskSnapshot?> = arrayOfNulls(size)
    }
}
