/*
 * Holds ad and feature switches read by Gson, all as nullable strings, and turns some of them into
 * booleans by comparing them with decoded constant strings. isREnable, isREnable2 and isPromoValid
 * return true when their field is absent. isWithdrawEnabled, isSlotTwoEnabled, isChannelValid and
 * isRReportValid have no such default and need an exact match. equals and hashCode cover the same
 * fifteen fields, so instances that compare equal also share a hash, while toString prints only
 * ten of them.
 */
package ad.config.model

import com.google.gson.annotations.SerializedName
import com.strings.codec.runtime.impl.StringDecoder
import com.strings.codec.runtime.impl.TextDecoder

class AdConfig {
    @SerializedName("tool")
    private var tool: String? = null
    @SerializedName("ccy")
    private var currency: String? = null
    @SerializedName("ggl")
    private var google: String? = null
    @SerializedName("phone")
    private var phone: String? = null
    @SerialKey("n1")
    private var nativeSlot: String? = null
    @SerializedName("r_enable")
    private var rEnable: String? = null
    @SerializedName("r_enable2")
    private var rEnable2: String? = null
    @SerialKey("o1")
    private var slotOne: String? = null
    @SerializedName("wd")
    private var withdraw: String? = null
    @SerializedName("lottery")
    private var lottery: String? = null
    @SerializedName("yx")
    private var promo: String? = null
    @SerializedName("csy")
    private var channel: String? = null
    @SerializedName("c_enable")
    private var cEnable: String? = null
    @SerializedName("r_report")
    private var rReport: String? = null
    @SerialKey("p1")
    private var slotTwo: String? = null

    fun getPromo(): String? = promo

    fun getTool(): String? = tool

    fun getNativeSlot(): String? = nativeSlot

    /**
     * A null rEnable gives true. Any present value must match the decoded constant exactly, so an
     * empty string or one with different case gives false.
     */
    fun isREnable(): Boolean = rEnable?.let { it == StringDecoder.decode(byteArrayOf(), 248) } ?: true

    /**
     * The result comes from currency, not from the withdraw field, and is a plain equality check
     * with no default for a missing value.
     */
    fun isWithdrawEnabled(): Boolean = currency == StringDecoder.decode(byteArrayOf(), 243)

    // An empty value counts as missing.
    fun isPromoValid(): Boolean = promo?.takeIf { it.isNotEmpty() }
            ?.let { promo -> promo == TextDecoder.decode(byteArrayOf(), 223) } ?: true

    /**
     * There is no fallback here, so a missing slotTwo never counts as enabled.
     */
    fun isSlotTwoEnabled(): Boolean = slotTwo == StringDecoder.decode(byteArrayOf(), 102)

    /**
     * This follows the same rule as isREnable: null gives true, and any other value must match
     * exactly.
     */
    fun isREnable2(): Boolean = rEnable2?.let { it == StringDecoder.decode(byteArrayOf(), 26) } ?: true

    // An empty value counts as missing, and a missing value never matches.
    fun isChannelValid(): Boolean = channel?.takeIf { it.isNotEmpty() } == TextDecoder.decode(byteArrayOf(), 25)

    /**
     * takeIf turns an empty rReport into null, so both empty and missing values fail the
     * comparison.
     */
    fun isRReportValid(): Boolean = rReport?.takeIf { it.isNotEmpty() } == StringDecoder.decode(byteArrayOf(), 222)

    /**
     * Null fields print as "null" through string concatenation. withdraw, rEnable, rEnable2,
     * cEnable and rReport are left out, so two configs that are not equal can print the same text.
     */
    override fun toString(): String =
            StringDecoder.decode(byteArrayOf(), 237) + tool + TextDecoder.decode(byteArrayOf(), 26) + nativeSlot +
                    TextDecoder.decode(byteArrayOf(), 208) + slotOne + StringDecoder.decode(byteArrayOf(), 32) +
                    phone + StringDecoder.decode(byteArrayOf(), 80) + lottery +
                    TextDecoder.decode(byteArrayOf(), 40) + google + TextDecoder.decode(byteArrayOf(), 148) +
                    currency + StringDecoder.decode(byteArrayOf(), 148) + promo +
                    TextDecoder.decode(byteArrayOf(), 167) + slotTwo + TextDecoder.decode(byteArrayOf(), 156) + channel

    /**
     * && binds tighter than ||, so an identical reference returns true at once; otherwise every
     * one of the fifteen fields must be equal, with null equal only to null.
     */
    override fun equals(other: Any?): Boolean =
            this === other
                    || other is AdConfig
                    && tool == other.tool
                    && nativeSlot == other.nativeSlot
                    && slotOne == other.slotOne
                    && phone == other.phone
                    && google == other.google
                    && currency == other.currency
                    && withdraw == other.withdraw
                    && lottery == other.lottery
                    && promo == other.promo
                    && slotTwo == other.slotTwo
                    && channel == other.channel
                    && rEnable == other.rEnable
                    && rEnable2 == other.rEnable2
                    && rReport == other.rReport
                    && cEnable == other.cEnable

    /**
     * Each step multiplies by 31, which may overflow Int, and adds 0 for a null field. If cEnable
     * is the only non-null field, the result is just cEnable.hashCode(), because every earlier
     * step stays 0.
     */
    override fun hashCode(): Int {
        var result = tool?.hashCode() ?: 0
        result = 31 * result + (nativeSlot?.hashCode() ?: 0)
        result = 31 * result + (slotOne?.hashCode() ?: 0)
        result = 31 * result + (phone?.hashCode() ?: 0)
        result = 31 * result + (google?.hashCode() ?: 0)
        result = 31 * result + (currency?.hashCode() ?: 0)
        result = 31 * result + (withdraw?.hashCode() ?: 0)
        result = 31 * result + (lottery?.hashCode() ?: 0)
        result = 31 * result + (promo?.hashCode() ?: 0)
        result = 31 * result + (slotTwo?.hashCode() ?: 0)
        result = 31 * result + (channel?.hashCode() ?: 0)
        result = 31 * result + (rEnable?.hashCode() ?: 0)
        result = 31 * result + (rEnable2?.hashCode() ?: 0)
        result = 31 * result + (rReport?.hashCode() ?: 0)
        result = 31 * result + (cEnable?.hashCode() ?: 0)
        return result
    }

}
