/*
 * Stores a few long and boolean settings in the default MMKV instance through a lazily created
 * singleton. Each property rebuilds its key with a decoder call on every access, then reads or
 * writes that key. Reads return 0L or false when the key is absent.
 */
package app.lifecycle.storage

import app.common.text.codec.strings.SecondaryStringDecoder
import app.common.text.codec.strings.StringDecoder
import com.tencent.mmkv.MMKV

class SettingsStore private constructor() {
    companion object {
        /**
         * Created on first use, so MMKV must already be initialized by then, or defaultMMKV fails.
         */
        val lazyInstance: SettingsStore by lazy { SettingsStore() }
        fun getInstance(): SettingsStore {
            return lazyInstance
        }
    }

    @JvmField
    val store: MMKV = MMKV.defaultMMKV()
    var longSlot1: Long
        get() = store.decodeLong(SecondaryStringDecoder.decode(byteArrayOf(), 92), 0L)
        set(value) {
            // The key is built by a separate decoder call from the one the getter uses.
            store.encode(
                SecondaryStringDecoder.decode(
                    byteArrayOf(),
                    144
                ),
                value
            )
        }
    var longSlot2: Long
        get() = store.decodeLong(SecondaryStringDecoder.decode(byteArrayOf(), 183), 0L)
        set(value) {
            store.encode(StringDecoder.decode(byteArrayOf(), 120), value)
        }
    var longSlot3: Long
        get() = store.decodeLong(SecondaryStringDecoder.decode(byteArrayOf(), 43), 0L)
        set(value) { store.encode(StringDecoder.decode(byteArrayOf(), 185), value) }
    var longSlot4: Long
        get() = store.decodeLong(StringDecoder.decode(byteArrayOf(), 205), 0L)
        set(value) {
            store.encode(StringDecoder.decode(byteArrayOf(), 219), value)
        }
    /**
     * Read-only here, so this key is never written through this class.
     */
    val longSlot5: Long
        get() = store.decodeLong(SecondaryStringDecoder.decode(byteArrayOf(), 175), 0L)
    /**
     * An unset key reads as false, which looks the same as an explicit false.
     */
    var flagSlot2: Boolean
        get() = store.decodeBool(SecondaryStringDecoder.decode(byteArrayOf(), 34), false)
        set(value) {
            store.encode(SecondaryStringDecoder.decode(byteArrayOf(), 150), value)
        }
    var flagSlot1: Boolean
        get() = store.decodeBool(StringDecoder.decode(byteArrayOf(), 77), false)
        set(value) {
            store.encode(StringDecoder.decode(byteArrayOf(), 150), value)
        }
}
