/*
 * Adapts the network source for callers. The current network passes through unchanged, while scan
 * results are reduced to one WifiInfo2 per non-empty SSID, keeping the entry with the strongest
 * signal.
 */
package app.network.data.impl

import app.network.data.NetworkData
import app.network.data.NetworkSource
import app.scenes.network.NetworkInfo
import app.scenes.network.WifiInfo2

class NetworkDataImp : NetworkData {

    override suspend fun getNetwork(): NetworkInfo {
        return NetworkSource.getInstance().getNetwork()
    }

    override suspend fun getWifiInfoList(): MutableList<WifiInfo2>? {
        // Returns null when the source yields no scan results, and an empty mutable list when the
        // results are empty.
        return NetworkSource.getInstance().getScanResults()?.let { scanResults ->
            val tempList = mutableListOf<WifiInfo2>()
            // Records SSIDs already kept. Because results are sorted first, an SSID seen at -40
            // and -70 keeps only the -40 entry.
            val nameSet = mutableSetOf<String>()

            // Strongest signal first, so only the best entry per SSID is kept
            scanResults.sortedWith(ScanLevelComparator())
                .filter { scanResult ->
                    (!scanResult.SSID.isNullOrEmpty() && !nameSet.contains(scanResult.SSID)).also { _ ->
                        nameSet.add(scanResult.SSID)
                    }
                }.forEach { scanResult ->
                    tempList.add(
                        WifiInfo2(
                            ssid = scanResult.SSID,
                            bssid = scanResult.BSSID,
                            level = scanResult.level,
                            capabilities = scanResult.capabilities
                        )
                    )
                }
            tempList
        }
    }

}
