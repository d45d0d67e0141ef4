/*
 * Wraps the app's default MMKV instance in one lazily created shared object that reads a single
 * long value.
 */
package app.actions.runner

import app.shared.util.text.decode.StringDecoder2
import com.tencent.mmkv.MMKV

/** MMKV 단일 default 인스턴스. */
public class MmkvStore private constructor() {
    private val store: MMKV = MMKV.defaultMMKV()

    /**
     * Returns 0 when no value is stored under the decoded key.
     */
    public fun getStoredLong(): Long =
        store.decodeLong(StringDecoder2.decode(byteArrayOf(), 30), 0L)

    public companion object {
        public val instance: MmkvStore by lazy { MmkvStore() }
    }
}
