/*
 * Function object that returns the default MMKV instance; KeyValueStore passes it to lazy().
 */
package app.json

import com.tencent.mmkv.MMKV

object DefaultMmkvInitializer : () -> MMKV {
    override fun invoke(): MMKV {
        return MMKV.defaultMMKV()
    }
}
