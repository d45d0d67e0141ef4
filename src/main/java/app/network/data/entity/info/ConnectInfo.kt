package app.network.data.entity.info

/** The current connection: its kind, name (SSID or mobile generation), IP address, link speed, device id and signal level. */
data class ConnectInfo(
    val type: NetworkType,
    val name: String,
    val address: String,
    val speed: String,
    val id: String,
    val rssi: Int
) {
    enum class NetworkType { NONE, MOBILE_2G, MOBILE_3G, MOBILE_4G, MOBILE_5G, UNKNOWN, WIFI }
}
