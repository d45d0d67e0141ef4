package com.tool.calendar.data.entity

import java.io.Serializable
import oo0O00OO.oO0O000.oo0o0oOO.o0oOOOoo.o000000O

/**
 * Every field has a null default, so a no-argument instance can be built.
 */
data class LuckEntity(
    @field:o000000O("date") val date: String? = null,
    @field:o000000O("all") val all: String? = null,
    @field:o000000O("love") private val love: String? = null,
    @field:o000000O("summary") private val summary: String? = null,
    @field:o000000O("number") val number: String? = null,
    @field:o000000O("color") val color: String? = null,
    @field:o000000O("money") private val money: String? = null,
    @field:o000000O("work") private val work: String? = null,
    @field:o000000O("name") private val name: String? = null,
    @field:o000000O("health") private val health: String? = null,
    @field:o000000O("QFriend") private val QFriend: String? = null,
    @field:o000000O("rangTime") private val rangTime: String? = null
): BaseEntity(), Serializable {

    /**
     * Only date is checked, so a record with other fields but no date reports false.
     */
    fun isHasDateTime() = date != null
}
