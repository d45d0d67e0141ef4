/*
 * Holds one popup scene's data: an identity fixed at construction (sceneId, remote, tag) and
 * display fields that the route handler fills in afterwards. equals, hashCode and the parcel round
 * trip use only the identity, so the display fields do not count towards equality and do not
 * survive parcelling. buildParamMap merges the extra parameters with the signature for outgoing
 * requests.
 */
package app.core.feature.home.ui.route.handler.popup

import android.os.Parcel
import android.os.Parcelable
import app.config.model.RemoteConfig as ConfigStore

class PopupData : Parcelable {
    val sceneId: Int
    val remote: Boolean
    val tag: String
    var enabled: Boolean = false
    var order = 0

    var title: String? = null
    var content: String? = null

    var link: String? = null
    var icon: String? = null
    var extraParams: Map<String, String>? = null

    /**
     * e1Int and d1Int are read once, when the object is constructed, from the shared remote
     * config, so later config changes do not reach an existing instance.
     */
    var e1Int: Int
    var d1Int: Int

    var appId = ""
    var signature = ""

    var token: String = ""
    var secret: String = ""

    constructor(sceneId: Int, remote: Boolean, tag: String) {
        this.sceneId = sceneId
        this.remote = remote
        this.tag = tag

        // Values from the remote common config, with local defaults when it is missing.
        this.e1Int = ConfigStore.config?.commonConfig?.e1Int ?: 3
        this.d1Int = ConfigStore.config?.commonConfig?.d1Int ?: 5
    }

    fun buildParamMap(): Map<String, String> {
        // Copies extraParams so the stored map is never changed, or starts empty when it is null.
        // The signature entry then overwrites any entry with the same key.
        val paramMap = extraParams?.toMutableMap() ?: mutableMapOf()
        paramMap[oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 245)] = signature
        return paramMap
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PopupData) return false

        // Two instances that differ only in title, link or other display fields compare equal.
        if (this.sceneId == other.sceneId &&
            this.remote == other.remote && this.tag == other.tag
        ) return true

        return false
    }

    override fun hashCode(): Int {
        var result: Int = sceneId
        // For example, sceneId 25 and remote true give 31*25+1 = 776, and then 31*776 plus the
        // tag's hash.
        result = (31 * result) + (if (remote) 1 else 0)
        result = (31 * result) + tag.hashCode()
        return result
    }

    override fun toString(): String {
        return oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 131) + sceneId +
                oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 226) + remote +
                oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 89) + tag +
                oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 3)
    }

    // Only the identifying fields (sceneId, remote, tag) are parcelled.
    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeInt(sceneId)
        parcel.writeInt(if (remote) 1 else 0)
        parcel.writeString(tag)
    }

    companion object CREATOR : Parcelable.Creator<PopupData> {
        override fun createFromParcel(parcel: Parcel): PopupData {
            // The reads must follow the write order: int, int, string. Because the constructor
            // runs again, e1Int and d1Int come from the current config and the display fields go
            // back to their defaults.
            return PopupData(parcel.readInt(), parcel.readInt() != 0, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<out PopupData?> {
            return arrayOfNulls(size)
        }
    }
}
