/*
 * Keeps a few values in the default MMKV instance, each under a key computed on every call by
 * StringDecoder or StringDecoder2. One lazily created instance is shared, so all callers read and
 * write the same storage.
 */
package app.cache

import app.text.obfuscation.codec.decoder.StringDecoder
import app.text.obfuscation.codec.decoder.StringDecoder2
import com.tencent.mmkv.MMKV

/**
 * Mmkv-based store.
 */
class MmkvStore private constructor() {
    private val kv: MMKV = MMKV.defaultMMKV()

    fun putName(value: String) { kv.encode(StringDecoder.decode(byteArrayOf(), 168), value) }
    fun putIndex(value: Int) { kv.encode(StringDecoder.decode(byteArrayOf(), 251), value) }
    fun putFlag(value: Boolean) { kv.encode(StringDecoder.decode(byteArrayOf(), 208), value) }
    fun putInt(value: Int) { kv.encode(StringDecoder2.decode(byteArrayOf(), 212), value) }
    fun putString(value: String) { kv.encode(StringDecoder2.decode(byteArrayOf(), 255), value) }
    /**
     * Returns the empty string when the key has no stored value.
     */
    fun getLabel(): String? = kv.decodeString(StringDecoder.decode(byteArrayOf(), 140), "")
    fun getString(): String? = kv.decodeString(StringDecoder.decode(byteArrayOf(), 16), "")

    companion object {
        val instance: MmkvStore by lazy { MmkvStore() }
    }
}
