/*
 * Global string key-value store over the default MMKV instance, which is created only on the first
 * access to mmkv, put or get.
 */
package app.json

import com.tencent.mmkv.MMKV

@Suppress("unused")
object KeyValueStore {
    val mmkv: MMKV get() = mmkvLazy.value

    private val mmkvLazy = lazy(DefaultMmkvInitializer)

    fun put(key: String, value: String) {
        mmkv.encode(key, value)
    }

    fun get(key: String): String? {
        return mmkv.decodeString(key)
    }
}
