package com.tool.calendar.data.entity

import java.io.Serializable
import oo0O00OO.oO0O000.oo0o0oOO.o0oOOOoo.o000000O

data class Response<T>(
    @field:o000000O("code") private val code: Int = 0,
    @field:o000000O("message") private val message: String? = null,
    @field:o000000O("data") val data: T? = null
) : Serializable {

    /**
     * Only code 200 counts as success, so the default code of 0 reads as failure.
     */
    val isSuccess get() = code == 200

    val hasData get() = data != null
}
