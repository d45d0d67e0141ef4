/*
 * Builds a ConnectInfo snapshot of the current connection and lists Wi-Fi scan results, with both
 * queries running on the IO dispatcher. getNetwork maps the integer class from
 * NetworkUtils.getNetworkClass() to a NetworkType and a label. Only the Wi-Fi branch fills signal
 * level, address, link speed and id, so every other branch leaves those at their empty or zero
 * defaults. getInstance returns one lazily created shared instance.
 */
package app.network.data.impl

import android.annotation.SuppressLint
import android.net.wifi.ScanResult
import app.device.net.DeviceIdProvider
import app.device.net.PairLogger
import app.network.data.entity.info.ConnectInfo
import app.network.data.entity.info.ConnectInfo.NetworkType
import app.network.data.NetworkSource
import app.network.NetworkUtils
import app.network.WifiUtils
import app.text.crypto.core.decode.StringDecoder
import app.text.crypto.core.decode.StringDecoder2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WifiDataImpl : NetworkSource {
    @SuppressLint("HardwareIds")
    override suspend fun getNetwork(): ConnectInfo {
        // The warning is logged on the caller's context, before the work moves to the IO
        // dispatcher.
        PairLogger.warn(StringDecoder2.decode(byteArrayOf(), 158), StringDecoder.decode(byteArrayOf(), 156))
        return withContext(Dispatchers.IO) {
            // These defaults stay in the result for any branch that does not assign them; for
            // example, class 3 yields MOBILE_3G with rssi 0 and an empty address, speed and id.
            var connectType = NetworkType.NONE
            var name = ""
            var rssi = 0
            var address = ""
            var speed = ""
            var id = ""
            // Network class codes as reported by NetworkUtils.getNetworkClass()
            when (NetworkUtils.getNetworkClass()) {
                2 -> {
                    connectType = NetworkType.MOBILE_2G
                    name = StringDecoder.decode(byteArrayOf(), 32)
                }

                3 -> {
                    connectType = NetworkType.MOBILE_3G
                    name = StringDecoder.decode(byteArrayOf(), 121)
                }

                4 -> {
                    connectType = NetworkType.MOBILE_4G
                    name = StringDecoder.decode(byteArrayOf(), 28)
                }

                5 -> {
                    connectType = NetworkType.MOBILE_5G
                    name = StringDecoder.decode(byteArrayOf(), 199)
                }

                7 -> {
                    connectType = NetworkType.UNKNOWN
                    name = StringDecoder.decode(byteArrayOf(), 24)
                }

                6 -> {
                    connectType = NetworkType.WIFI
                    // If info is null, the WIFI type is still returned, but name, rssi, address,
                    // speed and id keep their defaults.
                    val info = WifiUtils.getConnectionInfo()
                    info?.run {
                        // A null SSID is treated as an empty string before stripQuotes is applied.
                        name = WifiUtils.stripQuotes(this.ssid ?: "")
                        if (name == StringDecoder2.decode(byteArrayOf(), 80)) {
                            name = StringDecoder.decode(byteArrayOf(), 193)
                        }
                        // From here on, rssi holds the level computed by calculateSignalLevel, not
                        // the raw reading taken from info.
                        rssi = WifiUtils.calculateSignalLevel(this.rssi)
                        address = NetworkUtils.formatIpAddress(this.ipAddress)
                        // The speed string is the link speed number with a decoded suffix
                        // appended.
                        speed = "${this.linkSpeed}${StringDecoder.decode(byteArrayOf(), 75)}"
                        // The id from DeviceIdProvider is preferred; the adapter MAC address is
                        // used only when that id is null.
                        id = DeviceIdProvider.deviceId ?: this.macAddress
                    }
                }

                else -> {
                    // Any class outside 2 to 7 reports NONE with its own label.
                    name = StringDecoder2.decode(byteArrayOf(), 225)
                    connectType = NetworkType.NONE
                }
            }
            ConnectInfo(connectType, name, address, speed, id, rssi)
        }
    }

    override suspend fun getScanResults(): List<ScanResult> {
        PairLogger.warn(StringDecoder.decode(byteArrayOf(), 54), StringDecoder2.decode(byteArrayOf(), 181))
        return withContext(Dispatchers.IO) {
            // A null result from WifiUtils becomes an empty list, so callers never receive null.
            WifiUtils.getScanResults().orEmpty()
        }
    }

    companion object {
        fun getInstance(): WifiDataImpl {
            return InstanceHolder.value
        }

        /**
         * Kotlin's lazy is synchronized by default, so concurrent getInstance calls still
         * construct only one instance.
         */
        private val InstanceHolder = lazy { WifiDataImpl() }

        init {
            StringDecoder.decode(byteArrayOf(), 229)
        }
    }
}
