/*
 * Gson data holder for one almanac day that turns raw space-separated strings into lists and cuts
 * the lunar date text. The getters recompute on every access and hold no cached state.
 */
package com.tool.calendar.data.entity

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class YellowCalendarEntity(
    @field:SerializedName("yi") private val yi: String? = null,
    @field:SerializedName("yinli") val yinli: String? = null,
    @field:SerializedName("wuxing") private val wuxing: String? = null,
    @field:SerializedName("jishen") private val jishen: String? = null,
    @field:SerializedName("yangli") private val yangli: String? = null,
    @field:SerializedName("baiji") private val baiji: String? = null,
    @field:SerializedName("chongsha") private val chongsha: String? = null,
    @field:SerializedName("xiongshen") private val xiongshen: String? = null,
    @field:SerializedName("ji") private val ji: String? = null
) : BaseEntity(), Serializable {

    // Part of the lunar date that follows the year marker
    val lunarYear: String
        get() {
            if (!yinli.isNullOrEmpty()) {
                // Returns the piece after the first "年" and drops anything past a second one. For
                // example, "A年B" gives "B" and "A年B年C" gives "B".
                return yinli.split("年")[1]
            }
            return ""
        }

    val avoidList: List<String>
        get() = mutableListOf<String>().apply {
            // Splits on single spaces and drops the empty pieces left by doubled or trailing
            // spaces. For example, "x  y " gives [x, y]. A null or empty value gives an empty
            // list.
            if (!ji.isNullOrEmpty()) {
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
     * Checks for null only, so a day whose "yi" or "yinli" is an empty string still reports
     * content.
     */
    fun hasContent(): Boolean {
        return this.yi != null || this.yinli != null
    }
}
