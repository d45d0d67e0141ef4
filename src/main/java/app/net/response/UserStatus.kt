/*
 * Gson-mapped user status with readable name and code and a hidden raw status. isExpectedStatus
 * compares that status with one fixed decoded string.
 */
package app.net.response

import app.common.util.text.cipher.StringDecoder
import app.common.util.text.cipher.StringDecoder2
import java.io.Serializable
import com.google.gson.annotations.SerializedName

class UserStatus : Serializable {
    @SerializedName("name")
    val name: String = ""

    @SerializedName("c")
    val code: String = ""

    @SerializedName("status")
    private val status: String = ""

    /**
     * Exact, case-sensitive comparison that is evaluated again on every access.
     */
    val isExpectedStatus: Boolean
        get() = status == StringDecoder2.decode(byteArrayOf(), 172)

    override fun toString(): String =
        "${StringDecoder2.decode(byteArrayOf(), 251)}$name${StringDecoder.decode(byteArrayOf(), 231)}$code${StringDecoder.decode(byteArrayOf(), 233)}$status${StringDecoder.decode(byteArrayOf(), 145)}"
}
