/*
 * Reads device-wide and per-app network traffic counters and turns them into display text.
 * getUidTrafficBytes asks activeNetworkType for the current transport, then sums the system usage
 * summary for one uid on that network. activeNetworkString maps the same transport code to a
 * label. formatBytes scales a byte count into a size tier and builds its number through
 * formatDecimal. hasUsageAccess checks an operation through AppOpsManager, and
 * createUsageAccessIntent builds an Intent from a decoded action.
 */
package app.json

import android.app.AppOpsManager
import android.app.usage.NetworkStats
import android.app.usage.NetworkStatsManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.TrafficStats
import android.os.Build
import android.os.Process
import app.lifecycle.queue.AppContextProvider
import app.feed.model3.AppItem
import app.text.decoding.SecondaryStringDecoder
import app.text.decoding.StringDecoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import java.util.ArrayList

object TrafficStatsHelper {
    /**
     * Both system services are looked up once, when the object is first used, so
     * AppContextProvider must already return a context by then.
     */
    private val networkStatsManager = AppContextProvider.getContext()
        .getSystemService(StringDecoder.decode(byteArrayOf(), 174)) as NetworkStatsManager
    private val connectivityManager = AppContextProvider.getContext()
        .getSystemService(SecondaryStringDecoder.decode(byteArrayOf(), 227)) as ConnectivityManager

    fun getTotalTxBytes(): Long {
        return TrafficStats.getTotalTxBytes()
    }

    /**
     * Suma los bytes recibidos y enviados por el uid en la red activa.
     * @return [rx, tx]
     */
    fun getUidTrafficBytes(uid: Int): Array<Long> {
        // A value of -1 means there is no cellular or Wi-Fi network, so the method returns zero
        // traffic without querying.
        val networkType = activeNetworkType
        return if (networkType == -1) {
            arrayOf(0L, 0L)
        } else {
            // The summary spans time 0 to now for all subscribers and holds buckets for every uid,
            // so the loop below filters by uid.
            val bucket = networkStatsManager.querySummary(
                networkType, null, 0, System.currentTimeMillis()
            )
            var networkStatsBucket: NetworkStats.Bucket?

            var rxBytes = 0L
            var txBytes = 0L

            do {
                // A fresh Bucket is filled on each pass, and only buckets for the given uid are
                // added. For example, buckets of 100/20 and 50/5 for that uid give [150, 25].
                networkStatsBucket = NetworkStats.Bucket()

                bucket.getNextBucket(networkStatsBucket)

                if (networkStatsBucket.uid == uid) {
                    rxBytes += networkStatsBucket.rxBytes
                    txBytes += networkStatsBucket.txBytes
                }
            } while (bucket.hasNextBucket())

            arrayOf(rxBytes, txBytes)
        }
    }

    fun formatBytes(bytes: Long): String {
        // Counts of zero or below skip all scaling and get the fixed text returned at the end.
        if (bytes > 0) {
            val size = bytes.toDouble()
            // The tiers use binary steps of 2^30, 2^20 and 1024, and each test is strictly
            // greater, so exactly 1024 bytes stays in the raw branch. For example, 1,572,864 bytes
            // exceeds 1,048,576 and becomes formatDecimal(1.5) plus that tier's suffix.
            if (size > 1.073741824E9) {
                return formatDecimal((size / 1.073741824E9).toFloat()) + StringDecoder.decode(byteArrayOf(), 194)
            } else if (size > 1.048576E6) {
                return formatDecimal((size / 1.048576E6).toFloat()) + SecondaryStringDecoder.decode(byteArrayOf(), 75)
            } else {
                val floatSize = bytes.toFloat()
                return if (floatSize > 1024.0f) {
                    formatDecimal(floatSize / 1024.0f) + SecondaryStringDecoder.decode(byteArrayOf(), 225)
                } else {
                    bytes.toString() + SecondaryStringDecoder.decode(byteArrayOf(), 140)
                }
            }
        }

        return StringDecoder.decode(byteArrayOf(), 179)
    }

    val activeNetworkString: String
        /**
         * @return texto según el tipo de red activa
         */
        get() {
            when (activeNetworkType) {
                ConnectivityManager.TYPE_WIFI -> return SecondaryStringDecoder.decode(byteArrayOf(), 33)
                ConnectivityManager.TYPE_MOBILE -> return StringDecoder.decode(byteArrayOf(), 239)
                -1 -> return StringDecoder.decode(byteArrayOf(), 175)
                else -> return StringDecoder.decode(byteArrayOf(), 15)
            }
        }

    val activeNetworkType: Int
        /**
         * @return tipo de la red activa: móvil, wifi o -1 si no hay ninguna
         */
        get() {
            val networkCapabilities = connectivityManager.getNetworkCapabilities(
                connectivityManager.activeNetwork
            )

            if (networkCapabilities != null) {
                // Cellular is tested first, so a network with both transports reports mobile. Any
                // other transport, or no capabilities at all, yields -1.
                if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                    return ConnectivityManager.TYPE_MOBILE
                } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                    return ConnectivityManager.TYPE_WIFI
                }
            }

            return -1
        }

    fun hasUsageAccess(context: Context): Boolean {
        // Before API 23, access is treated as granted without any check.
        if (Build.VERSION.SDK_INT < 23) {
            return true
        } else {
            val appOps = context.getSystemService(
                StringDecoder.decode(byteArrayOf(), 172)
            ) as AppOpsManager?

            val mode = appOps?.checkOpNoThrow(
                SecondaryStringDecoder.decode(byteArrayOf(), 175),
                Process.myUid(),
                context.packageName
            )

            // A missing AppOpsManager leaves the mode null and gives false. Any mode other than
            // MODE_ALLOWED also gives false.
            return mode != null && mode == AppOpsManager.MODE_ALLOWED
        }
    }

    fun getTotalRxBytes(): Long {
        return TrafficStats.getTotalRxBytes()
    }

    /**
     * This returns the shared mutable list itself, so a change made by one caller is seen by every
     * other caller.
     */
    fun usageRecords(): ArrayList<AppItem> {
        return usageRecords
    }

    fun createUsageAccessIntent(): Intent {
        return Intent(
            SecondaryStringDecoder.decode(byteArrayOf(), 2)
        )
    }

    fun formatDecimal(value: Float): String {
        // No Locale is passed, so the decimal separator follows the device's default locale.
        return String.format(StringDecoder.decode(byteArrayOf(), 219), value)
    }

    private val usageRecords: ArrayList<AppItem> = ArrayList<AppItem>()

    private val configHolder = SupervisorJob()
    private val sharedCache: CoroutineScope = CoroutineScope(configHolder)
}
