/*
 * Record extending TimedValue, with a nullable label, value, unit and count.
 */
package app.dose.model

import app.cache.json.TimedValue

data class Entry(val label: String?,
                 val value: String?,
                 val unit: String?,
                 val count: Int?) : TimedValue()
