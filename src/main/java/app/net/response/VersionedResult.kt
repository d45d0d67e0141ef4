package app.net.response

import app.common.util.text.cipher.StringDecoder2
import java.io.Serializable
import oo0O00OO.oO0O000.oo0o0oOO.o0oOOOoo.o000000O

class VersionedResult<T> : Serializable {
    @o000000O("version")
    private var version: String = ""

    @o000000O("res")
    var result: T? = null
        private set

    override fun toString(): String =
        "${StringDecoder2.decode(byteArrayOf(), 252)}$version${StringDecoder2.decode(byteArrayOf(), 180)}$result)"
}
