/*
 * Flag mapper whose listed keys come from a remote JSON string, lowercased, and whose flags are
 * filled during construction through update. toString renders each inherited key with its default
 * label, or the key itself, followed by one of two decoded states.
 */
package ad.config.model

import app.config.model.RemoteConfig
import ad.core.text.codec.strings.StringDecoder
import ad.core.text.codec.strings.StringDecoder2
import ad.remote.config.keys.shared.constants.RemoteKeys
import preview.json.util.GsonConfigurator

class TagListConfig : AbstractFlagMapper() {

    init {
        update()
    }

    /**
     * Call update again after the remote values change, so the flags are refilled.
     */
    fun update() {
        fillFlags()
    }

    /**
     * Recomputed on every read. An absent or empty remote string, or a null parse result, gives an
     * empty list.
     */
    override val listedKeys: List<String>
        get() = RemoteConfig.getString(RemoteKeys.listKey()).takeIf { !it.isNullOrEmpty() }?.let {
            GsonConfigurator.fromJson(it, String::class.java)?.map { item ->
                item.lowercase()
            } ?: emptyList()
        } ?: emptyList()

    override fun toString(): String {
        return keys.joinToString {
            "${defaults[it] ?: it}:${if (getValue(it) == StringDecoder2.decodeXor(byteArrayOf(), 25)) {
                StringDecoder.decodeXor(byteArrayOf(), 161)
            } else StringDecoder.decodeXor(byteArrayOf(), 59)}"
        }
    }

}
