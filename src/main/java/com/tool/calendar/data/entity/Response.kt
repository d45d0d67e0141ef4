/*
 * Generic Gson envelope holding a status code, a message and a typed payload, with two derived
 * checks on them.
 */
package com.tool.calendar.data.entity

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class Response<T>(
    @field:SerializedName("code") private val code: Int = 0,
    @field:SerializedName("message") private val message: String? = null,
    @field:SerializedName("data") val data: T? = null
) : Serializable {

    /**
     * Only a code of exactly 200 counts as success. This is separate from hasData, so a 200
     * response may still carry null data.
     */
    val isSuccess get() = code == 200

    val hasData get() = data != null
}
