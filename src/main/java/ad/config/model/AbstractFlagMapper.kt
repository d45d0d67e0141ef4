/*
 * Fills the inherited values map with one of two decoded strings per entry in keys, choosing by
 * whether that key appears in listedKeys.
 */
package ad.config.model

import app.text.encoding.core.decoder.StringDecoder

abstract class AbstractFlagMapper : PopupConfig() {

    abstract val listedKeys: List<String>

    open fun fillFlags() {
        val listedKeys = this.listedKeys
        for (key in keys) {
            val flagValue =
                if (listedKeys.contains(key)) StringDecoder.decodeXor(byteArrayOf(), 32)
                else StringDecoder.decodeXor(byteArrayOf(), 169)
            values.put(key, flagValue)
        }
    }
}
