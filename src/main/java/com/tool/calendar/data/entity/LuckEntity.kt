/*
 * Gson data holder for a luck reading whose JSON keys map to nullable strings. Only some fields
 * are public, and the private ones are filled from JSON but not readable outside the class.
 */
package com.tool.calendar.data.entity

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class LuckEntity(
    @field:SerializedName("date") val date: String? = null,
    @field:SerializedName("all") val all: String? = null,
    @field:SerializedName("love") val love: String? = null,
    @field:SerializedName("summary") private val summary: String? = null,
    @field:SerializedName("number") val number: String? = null,
    @field:SerializedName("color") val color: String? = null,
    @field:SerializedName("money") val money: String? = null,
    @field:SerializedName("work") val work: String? = null,
    @field:SerializedName("name") private val name: String? = null,
    @field:SerializedName("health") private val health: String? = null,
    @field:SerializedName("QFriend") private val QFriend: String? = null,
    @field:SerializedName("rangTime") private val rangTime: String? = null
): BaseEntity(), Serializable {

    /**
     * True whenever "date" is non-null, so an empty string still counts as having a date. Absent
     * or JSON-null input gives false.
     */
    fun isHasDateTime() = date != null
}
