/*
 * Reads one long value from the default MMKV instance through a single shared store created lazily
 * on first use.
 */
package app.storage

import com.tencent.mmkv.MMKV
import app.support.text.encoded.codec.StringDecoder

/**
 * 从默认 MMKV 实例读取一个长整型值。
 */
internal class MmkvStore private constructor() {

    private val mmkv: MMKV = MMKV.defaultMMKV()

    fun readStoredLong(): Long {
        // Returns 0L when nothing is stored under the decoded key.
        return mmkv.decodeLong(StringDecoder.decode(byteArrayOf(), 0xc9), 0L)
    }

    companion object {
        val instance: MmkvStore by lazy { MmkvStore() }
    }
}
