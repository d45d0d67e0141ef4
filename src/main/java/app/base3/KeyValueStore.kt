/*
 * Lazily created singleton over the default MMKV instance that stores one timestamp as a long.
 * MMKV must be initialized before its first use.
 */
package app.base3

import app.strings.ByteStringDecoder
import app.strings.codec.StringDecoder2
import com.tencent.mmkv.MMKV

class KeyValueStore {
    companion object {
        private val lazyInstance by lazy { KeyValueStore() }
        fun getInstance(): KeyValueStore = lazyInstance
    }

    private val kv: MMKV = MMKV.defaultMMKV()!!

    fun putTimestamp(ts: Long) { kv.encode(StringDecoder2.decode(byteArrayOf(), 39), ts) }
    /**
     * Returns 0 when no value is stored.
     */
    fun getTimestamp(): Long = kv.decodeLong(ByteStringDecoder.StringDecoder.decode(byteArrayOf(), 93), 0L)
}
