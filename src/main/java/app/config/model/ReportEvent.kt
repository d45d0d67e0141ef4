/*
 * Holds one report record whose four fields are serialized under the FieldName keys, with value
 * equality over all four fields and helpers that parse or match them.
 */
package app.config.model

import app.serialization.core.annotations.FieldName
import app.text.encoding.core.decoder.AltStringDecoder
import app.text.encoding.core.decoder.StringDecoder

class ReportEvent(
    @field:FieldName("atCtr")
    val atCounter: String? = null,

    @field:FieldName("atTime")
    val atTime: Long = 0,

    @field:FieldName("reportCtr")
    val reportCounter: String? = StringDecoder.decodeXor(byteArrayOf(), 111),

    @field:FieldName("actType")
    val actionType: String = StringDecoder.decodeXor(byteArrayOf(), 176)
) {
    override fun equals(other: Any?): Boolean =
        this === other ||
                (other is ReportEvent &&
                atCounter == other.atCounter &&
                atTime == other.atTime &&
                reportCounter == other.reportCounter &&
                actionType == other.actionType)

    /**
     * Folds the four field hashes with multiplier 31, null counters counting as 0, so events equal
     * under equals always hash alike.
     */
    override fun hashCode(): Int =
        31 * (31 * (31 * (atCounter?.hashCode() ?: 0)
                + atTime.hashCode()) + (reportCounter?.hashCode() ?: 0)) +
                actionType.hashCode()

    override fun toString(): String =
        StringDecoder.decodeXor(byteArrayOf(), 16) + atCounter +
                AltStringDecoder.decodeXor(byteArrayOf(), 64) + atTime +
                AltStringDecoder.decodeXor(byteArrayOf(), 136) + reportCounter +
                StringDecoder.decodeXor(byteArrayOf(), 147) + actionType +
                StringDecoder.decodeXor(byteArrayOf(), 232)

    /**
     * Any parse failure, for example a non-numeric or out-of-range actionType, yields 0 instead of
     * throwing.
     */
    fun getActionTypeAsInt() = try {
        actionType.toInt()
    } catch (e: Exception) {
        0
    }

    /**
     * Plain string equality against a decoded constant, evaluated on each call rather than cached.
     */
    fun isAtCounterMarked() = atCounter == StringDecoder.decodeXor(byteArrayOf(), 215)

    fun isReportCounterMarked() = reportCounter == AltStringDecoder.decodeXor(byteArrayOf(), 35)

}
