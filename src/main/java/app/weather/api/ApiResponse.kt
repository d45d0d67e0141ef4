/*
 * A Gson-mapped envelope with a status code, message, timestamp and typed payload.
 */
package app.weather.api

import com.google.gson.annotations.SerializedName

class ApiResponse<T> {

    @SerializedName("code")
    var code = 0

    @SerializedName("message")
    var message: String = ""

    @SerializedName("timestamp")
    var timestamp: String = ""

    @SerializedName("data")
    var data: T? = null

    /**
     * Success means code is exactly 200. data may still be null, which hasData checks separately.
     */
    fun isSuccess() = 200 == code
    fun hasData() = data != null
    override fun toString(): String {
        return "ResponseWrap(code=$code, message='$message', data=$data)"
    }
}
