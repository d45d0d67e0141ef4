package app.weather.api

import oo0O00OO.oO0O000.oo0o0oOO.o0oOOOoo.o000000O

class ApiResponse<T> {

    @o000000O("code")
    var code = 0

    @o000000O("message")
    var message: String = ""

    @o000000O("timestamp")
    var timestamp: String = ""

    @o000000O("data")
    var data: T? = null

    /**
     * Only 200 succeeds; code defaults to 0, so an absent code is a failure.
     */
    fun isSuccess() = 200 == code
    fun hasData() = data != null
    override fun toString(): String {
        return "ResponseWrap(code=$code, message='$message', data=$data)"
    }
}
