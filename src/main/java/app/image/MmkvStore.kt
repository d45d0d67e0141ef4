/*
 * Wraps the process-wide default MMKV instance. It reads and writes one integer and two boolean
 * flags, each under a key produced by the string decoders. Callers reach it through the lazily
 * created shared instance.
 */
package app.image

import app.strings.StringDecoder
import app.strings.StringDecoder2
import com.tencent.mmkv.MMKV

/**
 * [MmkvStore]，对 MMKV 进行封装
 *
 */
internal class MmkvStore {

    private val mmkv: MMKV = MMKV.defaultMMKV()

    /**
     * 获取整型值
     * @return 整型值
     */
    fun getInt(): Int {
        // Returns 0 when nothing is stored under the key.
        return mmkv.decodeInt(StringDecoder.decode(byteArrayOf(), 29), 0)
    }

    /**
     * 设置整型值
     * @param value 整型值
     */
    fun putInt(value: Int) {
        mmkv.encode(StringDecoder2.decode(byteArrayOf(), 54), value)
    }

    fun setPrivacyAccepted(value: Boolean) {
        mmkv.encode(StringDecoder.decode(byteArrayOf(), 182), value)
    }

    companion object {
        val instance: MmkvStore by lazy(Factory)
    }

    fun setFirstLaunch(value: Boolean) {
        mmkv.encode(StringDecoder.decode(byteArrayOf(), 192), value)
    }


    private object Factory : () -> MmkvStore {
        override fun invoke(): MmkvStore = MmkvStore()
    }

}
