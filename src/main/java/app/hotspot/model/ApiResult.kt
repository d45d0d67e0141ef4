/*
 * Gson envelope with a typed "result" payload and a private integer "success" field.
 */
package app.hotspot.model

import com.google.gson.annotations.SerializedName

class ApiResult<T> {
    @SerializedName("success")
    private var success: Int = 0

    @SerializedName("result")
    var result: T? = null
}
