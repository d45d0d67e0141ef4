/*
 * Keeps one integer in the default MMKV store. Reads fall back to 0 when no value is stored, and
 * one shared instance is created on first use.
 */
package app.common.stats

import com.tencent.mmkv.MMKV
import app.support.text.codec.impl.StringDecoder
import app.support.text.codec.impl.StringDecoder2

class MmkvStore {

    private val mmkv: MMKV = MMKV.defaultMMKV()

    var storedValue: Int
        get() {
            return mmkv.decodeInt(StringDecoder2.decode(byteArrayOf(), 56), 0)
        }
        set(value) {
            mmkv.encode(StringDecoder.decode(byteArrayOf(), 36), value)
        }

    companion object {

        /**
         * Kotlin's default lazy is synchronized, so concurrent first calls still build a single
         * MmkvStore.
         */
        private val instanceLazy = lazy {
            MmkvStore()
        }

        val instance: MmkvStore
            get() = instanceLazy.value
    }
}
