package app.brasarel

import app.core.base.common.names.NameProvider
import app.kv.repo.KvStore
import app.strings.protect.runtime.codec.StringDecoder
import app.strings.protect.runtime.codec.TextDecoder

object BrasaRelStore {

    var isOverride: Boolean
        get() = KvStore.getBoolean(overrideKey, true)
        set(value) {
            KvStore.putBoolean(overrideKey, value)
        }

    var isRunning: Boolean
        get() = KvStore.getBoolean(runningKey, false)
        set(value) {
            KvStore.putBoolean(runningKey, value)
        }

    var isEnabled: Boolean
        get() = KvStore.getBoolean(enabledKey, false)
        set(value) {
            KvStore.putBoolean(enabledKey, value)
        }

    var nextTime: Long
        get() = KvStore.getLong2(nextTimeKey, -1L)
        set(value) {
            KvStore.putLong(nextTimeKey, value)
        }

    private val runningKey = NameProvider.run {
        prepare()
        storeKey()
    }
    private val nextTimeKey = StringDecoder.decode(byteArrayOf(), 186)
    private val enabledKey = TextDecoder.decode(byteArrayOf(), 208)
    private val overrideKey = TextDecoder.decode(byteArrayOf(), 163)
}
