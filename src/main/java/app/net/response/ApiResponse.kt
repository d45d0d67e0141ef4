/*
 * Gson-mapped response envelope carrying errno, sid and a typed data payload. Every setter is
 * private, so values arrive only through deserialization and outside code can read only data.
 */
package app.net.response

import app.common.util.text.cipher.StringDecoder
import app.common.util.text.cipher.StringDecoder2
import java.io.Serializable
import com.google.gson.annotations.SerializedName

open class ApiResponse<T> : Serializable {
    /**
     * Stays -1 when the JSON has no errno field.
     */
    @SerializedName("errno")
    private var errno: Int = -1

    @SerializedName("sid")
    private var sid: String = ""

    @SerializedName("data")
    var data: T? = null
        private set

    override fun toString(): String =
        "${StringDecoder2.decode(byteArrayOf(), 106)}$errno${StringDecoder2.decode(byteArrayOf(), 187)}$sid${StringDecoder.decode(byteArrayOf(), 43)}$data)"
}
