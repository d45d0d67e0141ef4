package com.tool.calendar.data.entity

import java.io.Serializable
import oo0O00OO.oO0O000.oo0o0oOO.o0oOOOoo.o000000O

/**
 * tips defaults to null, so callers must handle a missing list.
 */
data class KnowledgeEntity(
    @field:o000000O("tips") val tips: MutableList<String>? = null
) : BaseEntity(), Serializable
