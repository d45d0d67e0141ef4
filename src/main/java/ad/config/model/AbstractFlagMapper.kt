package ad.config.model

import app.text.encoding.core.decoder.StringDecoder

abstract class AbstractFlagMapper : PopupConfig() {

    abstract fun getListedKeys(): List<String>

    open fun fillFlags() {
        val listedKeys = this.getListedKeys()
        for (key in getKeys()) {
            val flagValue =
                if (listedKeys.contains(key)) StringDecoder.decodeXor(byteArrayOf(), 32)
                else StringDecoder.decodeXor(byteArrayOf(), 169)
            getValues().put(key, flagValue)
        }
    }
}
