/*
 * Reports the device's network state through the connectivity and telephony services of the
 * AppContext application context. getNetworkClass runs isNetworkAvailable and then isWifiConnected
 * before falling back to the cellular network type, so its result follows that fixed order of
 * checks. Service names and error messages are decoded afresh on each call.
 */
package app.network

import android.net.ConnectivityManager
import android.os.Build
import android.telephony.TelephonyManager
import app.context.AppContext
import app.core.security.strings.decoder.StringDecoder
import app.core.security.strings.decoder.StringDecoder2

object NetworkUtils {

    fun formatIpAddress(ip: Int): String {
        // Reads the int low byte first, so 0x0100A8C0 yields 192, 168, 0 and 1 in that order, with
        // a decoded separator between each pair.
        return (ip and 0xFF).toString() + StringDecoder.decode(byteArrayOf(), 27) + (ip shr 8 and 0xFF) + StringDecoder2.decode(byteArrayOf(), 69) + (ip shr 16 and 0xFF) + StringDecoder2.decode(byteArrayOf(), 205) + (ip shr 24 and 0xFF)
    }

    fun getConnectivityManager(): ConnectivityManager {
        val systemService = AppContext.context.getSystemService(StringDecoder2.decode(byteArrayOf(), 2))
        // A missing service throws here; the two checks below catch it and return false.
        if (systemService == null) {
            throw NullPointerException(StringDecoder2.decode(byteArrayOf(), 188))
        }
        return systemService as ConnectivityManager
    }

    fun isWifiConnected(): Boolean {
        return try {
            val manager = getConnectivityManager()
            // API 29 and later query the active network's capabilities; older releases use the
            // deprecated NetworkInfo, whose type must also equal TYPE_WIFI.
            if (Build.VERSION.SDK_INT >= 29) {
                val capabilities = manager.getNetworkCapabilities(manager.activeNetwork)
                if (capabilities == null) {
                    false
                } else {
                    capabilities.hasTransport(1)
                }
            } else {
                @Suppress("DEPRECATION")
                val activeNetwork = manager.activeNetworkInfo
                if (activeNetwork == null) {
                    false
                } else {
                    activeNetwork.isConnected && activeNetwork.type == ConnectivityManager.TYPE_WIFI
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    fun isNetworkAvailable(): Boolean {
        return try {
            val manager = getConnectivityManager()
            if (Build.VERSION.SDK_INT >= 29) {
                val capabilities = manager.getNetworkCapabilities(manager.activeNetwork)
                if (capabilities == null) {
                    false
                } else {
                    // True when any of the three listed transports is present.
                    capabilities.hasTransport(0) || capabilities.hasTransport(1) || capabilities.hasTransport(3)
                }
            } else {
                @Suppress("DEPRECATION")
                val activeNetwork = manager.activeNetworkInfo
                if (activeNetwork == null) {
                    false
                } else {
                    activeNetwork.isConnected
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    fun getNetworkClass(): Int {
        // No usable network returns 1 before WiFi is tested, so 6 is only reached when a network
        // is available.
        if (!isNetworkAvailable()) {
            return 1
        }

        if (isWifiConnected()) {
            return 6
        }

        // This lookup sits outside any try, so a null service throws to the caller.
        val systemService = AppContext.context.getSystemService(StringDecoder2.decode(byteArrayOf(), 71))
        if (systemService == null) {
            throw NullPointerException(StringDecoder2.decode(byteArrayOf(), 245))
        }
        @Suppress("DEPRECATION")
        val networkType = (systemService as TelephonyManager).networkType

        // Example: a type of 13 maps to 4, while an unlisted type such as 0 maps to 7.
        return when (networkType) {
            1, 2, 4, 7, 11 -> 2 // EDGE, GPRS, CDMA, 1xRTT, iDen
            3, 5, 6, 8, 9, 10, 12, 14, 15 -> 3 // UMTS, EVDO_0, EVDO_A, HSDPA, HSUPA, HSPA, EVDO_B, EHRPD, HSPAP
            13 -> 4 // LTE
            20 -> 5 // NR
            else -> 7 // Unknown
        }
    }
}
