/*
 * Gson data holder for a JSON object whose "tips" key maps to a nullable mutable list of strings.
 */
package com.tool.calendar.data.entity

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class KnowledgeEntity(
    @field:SerializedName("tips") val tips: MutableList<String>? = null
) : BaseEntity(), Serializable
