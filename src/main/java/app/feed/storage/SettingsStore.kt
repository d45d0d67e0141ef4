/*
 * Wraps the default MMKV store in one lazily created instance, reached through loadStore, and
 * exposes a single integer setting.
 */
package app.feed.storage

import app.common.util.text.codec.StringDecoder
import com.tencent.mmkv.MMKV

class SettingsStore private constructor() {
    private val kv: MMKV = MMKV.defaultMMKV()
    /**
     * Reads give 0 when nothing is stored under the decoded key.
     */
    var intValue: Int
        get() = kv.decodeInt(StringDecoder.decode(byteArrayOf(), 121), 0)
        set(value) {
            kv.encode(StringDecoder.decode(byteArrayOf(), 113), value)
        }


    companion object {
        fun loadStore(): SettingsStore {
            return instanceLazy.value
        }

        /**
         * Kotlin's lazy locks by default, so concurrent first calls still build one instance.
         */
        private val instanceLazy = lazy {
            SettingsStore()
        }
    }
}
