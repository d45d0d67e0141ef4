package com.tool.calendar.data.entity

import java.io.Serializable
import oo0O00OO.oO0O000.oo0o0oOO.o0oOOOoo.o000000O

data class YellowCalendarEntity(
    @field:o000000O("yi") private val yi: String? = null,
    @field:o000000O("yinli") val yinli: String? = null,
    @field:o000000O("wuxing") private val wuxing: String? = null,
    @field:o000000O("jishen") private val jishen: String? = null,
    @field:o000000O("yangli") private val yangli: String? = null,
    @field:o000000O("baiji") private val baiji: String? = null,
    @field:o000000O("chongsha") private val chongsha: String? = null,
    @field:o000000O("xiongshen") private val xiongshen: String? = null,
    @field:o000000O("ji") private val ji: String? = null
) : BaseEntity(), Serializable {

    // Part of the lunar date that follows the year marker
    val lunarYear: String
        get() {
            if (!yinli.isNullOrEmpty()) {
                // yinli must contain 年, or index 1 throws. For "甲辰年三月初五" this returns "三月初五".
                return yinli.split("年")[1]
            }
            return ""
        }

    val avoidList: List<String>
        get() = mutableListOf<String>().apply {
            if (!ji.isNullOrEmpty()) {
                // Dropping empty pieces handles doubled or trailing spaces, so "a  b " gives [a,
                // b].
                ji.split(" ")
                    .filter { it.isNotEmpty() }
                    .forEach { add(it) }
            }
        }

    val suitableList: List<String>
        get() = mutableListOf<String>().apply {
            if (!yi.isNullOrEmpty()) {
                yi.split(" ")
                    .filter { it.isNotEmpty() }
                    .forEach { add(it) }
            }
        }


    /**
     * A non-null but empty yi or yinli still counts as content.
     */
    fun hasContent(): Boolean {
        return this.yi != null || this.yinli != null
    }
}
