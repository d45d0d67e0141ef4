/*
 * Gson-mapped wrapper pairing a private version string with a typed res payload, which is read
 * through result and set only by deserialization.
 */
package app.net.response

import app.common.util.text.cipher.StringDecoder2
import java.io.Serializable
import com.google.gson.annotations.SerializedName

class VersionedResult<T> : Serializable {
    @SerializedName("version")
    private var version: String = ""

    @SerializedName("res")
    var result: T? = null
        private set

    override fun toString(): String =
        "${StringDecoder2.decode(byteArrayOf(), 252)}$version${StringDecoder2.decode(byteArrayOf(), 180)}$result)"
}
