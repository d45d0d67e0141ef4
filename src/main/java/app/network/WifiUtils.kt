/*
 * Wraps the WiFi system service of the application context: getWifiManager fetches it, and the
 * query methods built on it turn any failure into null.
 */
package app.network

import android.net.wifi.ScanResult
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import app.context.AppContext
import app.core.security.strings.decoder.StringDecoder
import app.core.security.strings.decoder.StringDecoder2

object WifiUtils {

    init {
        StringDecoder2.decode(byteArrayOf(), 175)
    }

    /**
     * Throws NullPointerException with a decoded message when the service is absent.
     */
    fun getWifiManager(): WifiManager {
        val systemService = AppContext.context.getSystemService(StringDecoder.decode(byteArrayOf(), 28))
        if (systemService == null) {
            throw NullPointerException(StringDecoder.decode(byteArrayOf(), 123))
        }
        return systemService as WifiManager
    }

    @Suppress("DEPRECATION")
    fun getConnectionInfo(): WifiInfo? {
        // Any exception is printed and swallowed, so callers must handle null.
        return try {
            getWifiManager().connectionInfo
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    // Removes one pair of surrounding double quotes, if present
    fun stripQuotes(s: String): String {
        var result = s
        // For example "\"Lab\"" becomes Lab, while a string quoted on one side only comes back
        // unchanged.
        if (result.startsWith('"') && result.endsWith('"')) {
            result = result.substring(1, result.length - 1)
        }
        return result
    }

    @Suppress("DEPRECATION")
    fun calculateSignalLevel(rssi: Int): Int {
        // Buckets rssi into five levels, so the result falls in 0 through 4.
        return WifiManager.calculateSignalLevel(rssi, 5)
    }

    fun getScanResults(): List<ScanResult>? {
        return try {
            getWifiManager().scanResults
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
