/*
 * Suspending contract for the current network and a scanned Wi-Fi list.
 */
package app.network.data

import app.scenes.network.NetworkInfo
import app.scenes.network.WifiInfo2

interface NetworkData {
    suspend fun getNetwork(): NetworkInfo
    suspend fun getWifiInfoList(): MutableList<WifiInfo2>?
}
