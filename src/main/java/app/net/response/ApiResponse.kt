package app.net.response

import app.common.util.text.cipher.StringDecoder
import app.common.util.text.cipher.StringDecoder2
import java.io.Serializable
import oo0O00OO.oO0O000.oo0o0oOO.o0oOOOoo.o000000O

open class ApiResponse<T> : Serializable {
    @o000000O("errno")
    private var errno: Int = -1

    @o000000O("sid")
    private var sid: String = ""

    @o000000O("data")
    var data: T? = null
        private set

    override fun toString(): String =
        "${StringDecoder2.decode(byteArrayOf(), 106)}$errno${StringDecoder2.decode(byteArrayOf(), 187)}$sid${StringDecoder.decode(byteArrayOf(), 43)}$data)"
}
