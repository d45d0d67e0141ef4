/*
 * Keeps two Long timestamps in the default MMKV instance behind a lazily created singleton, and
 * reads fall back to 0 when no value is stored.
 */
package app.storage.prefs

import app.core.text.codec.strings.StringDecoder
import com.tencent.mmkv.MMKV

class PrefsStore private constructor() {
    private val store: MMKV = MMKV.defaultMMKV()

    var lastSeenTime: Long
        get() = store.decodeLong(StringDecoder.decode(byteArrayOf(), 43), 0L)
        set(value) {
            store.encode(StringDecoder.decode(byteArrayOf(), 70), value)
        }
    var firstSeenTime: Long
        get() = store.decodeLong(StringDecoder.decode(byteArrayOf(), 197), 0L)
        set(value) {
            store.encode(StringDecoder.decode(byteArrayOf(), 93), value)
        }

    companion object {
        /**
         * Created on first access; lazy's default mode synchronizes creation, so every thread gets
         * the same instance.
         */
        val instance: PrefsStore get() = lazyInstance.value

        private val lazyInstance = lazy { PrefsStore() }
    }
}
