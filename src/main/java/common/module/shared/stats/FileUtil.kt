package common.module.shared.stats

import com.tencent.mmkv.MMKV

/** Records when a screen was last used: the current time, kept under the given key. */
object FileUtil {
    @JvmStatic
    fun setTrialTime(key: String) {
        MMKV.defaultMMKV().encode(key, System.currentTimeMillis())
    }
}
