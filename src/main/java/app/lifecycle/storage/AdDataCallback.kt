package app.lifecycle.storage

import app.kv.repo.KvLite

/** The shared holder of the key-value store's Rx side ([KvLite.RxDelegate]). */
class AdDataCallback private constructor() {
    fun manager(): KvLite.RxDelegate = KvLite.getRx()

    companion object {
        val instance: AdDataCallback by lazy { AdDataCallback() }
    }
}
