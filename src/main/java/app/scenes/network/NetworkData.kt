/*
 * Keeps one lazily built instance that, when created, starts loading the current connection and
 * the Wi-Fi list from a NetworkDataImp source on the main coroutine scope and hands each result to
 * its DistinctLiveData for observers. Calling loadData again refreshes both, as two separate
 * coroutines that do not wait for each other.
 */
package app.scenes.network

import app.core.text.crypt.codec.StringCodec
import app.network.data.impl.NetworkDataImp
import app.time.observe.DistinctLiveData
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class NetworkData private constructor() {

    companion object {
        /**
         * The default lazy mode is synchronized, so concurrent first calls to instance still build
         * only one NetworkData.
         */
        private val instanceHolder = lazy { NetworkData() }

        val instance get() = instanceHolder.value

        fun get(): NetworkData = instance

        init {
            StringCodec.decode(byteArrayOf(), 218)
        }
    }

    private val connectInfoSource: app.network.data.NetworkData by lazy { NetworkDataImp() }
    private val sceneManager by lazy { MainScope() }

    val connectInfoLiveData = DistinctLiveData<ConnectInfo>()
    val wifiInfoLiveData = DistinctLiveData<List<WifiInfo2>>()

    init {
        loadData()
    }

    fun loadData() {
        loadConnectInfo()
        loadWifiInfoList()
    }

    fun loadWifiInfoList() {
        sceneManager.launch {
            // A null list is skipped, so wifiInfoLiveData keeps whatever value it held before.
            connectInfoSource.getWifiInfoList()?.let { wifiInfoLiveData.oo0O0000(it) }
        }
    }

    fun loadConnectInfo() {
        sceneManager.launch {
            connectInfoLiveData.oo0O0000(connectInfoSource.getNetwork())
        }
    }
}
