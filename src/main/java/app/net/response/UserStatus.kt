package app.net.response

import app.common.util.text.cipher.StringDecoder
import app.common.util.text.cipher.StringDecoder2
import java.io.Serializable
import oo0O00OO.oO0O000.oo0o0oOO.o0oOOOoo.o000000O

class UserStatus : Serializable {
    @o000000O("name")
    val name: String = ""

    @o000000O("c")
    val code: String = ""

    @o000000O("status")
    private val status: String = ""

    val isExpectedStatus: Boolean
        get() = status == StringDecoder2.decode(byteArrayOf(), 172)

    override fun toString(): String =
        "${StringDecoder2.decode(byteArrayOf(), 251)}$name${StringDecoder.decode(byteArrayOf(), 231)}$code${StringDecoder.decode(byteArrayOf(), 233)}$status${StringDecoder.decode(byteArrayOf(), 145)}"
}
