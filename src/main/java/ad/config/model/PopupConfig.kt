/*
 * Decides whether a popup should be shown by comparing string values looked up by key. Missing or
 * empty entries fall back to one decoded default. values starts empty, so every lookup returns
 * that fallback until something fills it. The display check reads the AdPopupConfig flags in a
 * fixed order, and the first enabled flag decides the result through its own key comparison. Only
 * when no flag is enabled does it ask the params config which key to test.
 */
package ad.config.model

import ad.core.text.codec.strings.StringDecoder
import ad.core.text.codec.strings.StringDecoder2
import ad.popup.config.flags.AdPopupConfig

/**
 * for popup config
 */
abstract class PopupConfig {

    /**
     * linkedMapOf keeps insertion order, so keys lists these four entries in the order they are
     * declared.
     */
    val defaults = linkedMapOf(
        StringDecoder.decodeXor(byteArrayOf(), 147) to StringDecoder.decodeXor(byteArrayOf(), 140),
        StringDecoder.decodeXor(byteArrayOf(), 113) to StringDecoder2.decodeXor(byteArrayOf(), 69),
        StringDecoder2.decodeXor(byteArrayOf(), 171) to StringDecoder2.decodeXor(byteArrayOf(), 207),
        StringDecoder2.decodeXor(byteArrayOf(), 131) to StringDecoder.decodeXor(byteArrayOf(), 51)
    )

    val values = HashMap<String, String>()
    val keys = defaults.keys.toList()

    /**
     * Null and empty entries are treated alike and both yield the same decoded fallback.
     */
    fun getValue(key: String) = values[key].takeIf { !it.isNullOrEmpty() } ?: StringDecoder2.decodeXor(byteArrayOf(), 16)
    fun isPerShown(): Boolean = getValue(StringDecoder.decodeXor(byteArrayOf(), 117)) == StringDecoder.decodeXor(byteArrayOf(), 189)

    fun isMsgDisplayed(): Boolean = getValue(StringDecoder.decodeXor(byteArrayOf(), 9)) == StringDecoder.decodeXor(byteArrayOf(), 130)

    fun isDismissible(): Boolean = getValue(StringDecoder.decodeXor(byteArrayOf(), 171)) == StringDecoder.decodeXor(byteArrayOf(), 220)

    fun isCloseOnTap(): Boolean = getValue(StringDecoder.decodeXor(byteArrayOf(), 230)) == StringDecoder.decodeXor(byteArrayOf(), 2)

    fun shouldDisplay(): Boolean {
        // If several flags are enabled, the earliest one wins and the later checks never run.
        if (AdPopupConfig.isPerEnabled()) return isPerShown()

        if (AdPopupConfig.isMsgDisplayedEnabled()) return isMsgDisplayed()

        if (AdPopupConfig.isDismissibleEnabled()) return isDismissible()

        if (AdPopupConfig.isCloseOnTapEnabled()) return isCloseOnTap()

        // No specific flag is enabled: check the key supplied by the params config
        val paramsConfig = AdPopupConfig.paramsConfig()
        val keyToUse = paramsConfig.currentKey()

        // A missing key still yields the fallback from getValue, and that fallback is compared
        // like any other value.
        return getValue(keyToUse) == StringDecoder2.decodeXor(byteArrayOf(), 35)
    }
}
