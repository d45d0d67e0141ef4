/*
 * Samples network traffic once a second and publishes byte rates through LiveData.
 * startSpeedMonitor loads app records, then loops on the IO dispatcher, deriving each record's
 * rates from the byte counts and time that the previous tick stored on it. updateSpeed derives
 * device-wide rates from its own last-sample fields, and both post to speedLiveData.
 */
package app.magnifier.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.codec.StringDecoder
import app.codec.StringDecoder2
import app.device.net.PairLogger
import app.feed.model3.AppItem
import app.json.TrafficStatsHelper
import app.ui.base2.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class NetworkSpeedViewModel : BaseViewModel() {

    private var lastUpdateTime = 0L
    private var lastTxBytes = 0L
    private var lastRxBytes = 0L

    private val speedItems: ArrayList<AppItem> by lazy { ArrayList() }

    /**
     * Observers get a snapshot, not the list that the loop keeps sorting.
     */
    val speedListLiveData: MutableLiveData<List<AppItem>> by lazy { MutableLiveData<List<AppItem>>() }
    /**
     * Index 0 is download and index 1 is upload, in bytes per second.
     */
    val speedLiveData: MutableLiveData<Array<Long>> by lazy { MutableLiveData<Array<Long>>() }
    val statusLiveData: MutableLiveData<String> by lazy { MutableLiveData<String>() }

    fun startSpeedMonitor() {
        // Runs until viewModelScope is cancelled, which delay lets take effect.
        viewModelScope.launch(Dispatchers.IO) {
            val speedArray = arrayOf(0L, 0L)
            speedItems.addAll(TrafficStatsHelper.usageRecords())
            speedListLiveData.postValue(speedItems.toList())
            updateSpeed()
            while (true) {
                statusLiveData.postValue(TrafficStatsHelper.activeNetworkString)
                var totalDownloadSpeed = 0L
                var totalUploadSpeed = 0L
                speedItems.forEach {
                    // versionCode is passed as the uid; index 0 is received bytes and index 1 is
                    // sent bytes.
                    val trafficSpeedArray = TrafficStatsHelper.getUidTrafficBytes(it.versionCode)
                    val rxBytes = trafficSpeedArray[0]
                    val txBytes = trafficSpeedArray[1]
                    val currentTime = System.currentTimeMillis()
                    // Whole seconds since this item's previous sample, which is kept in totalSize,
                    // so 1999 ms counts as 1.
                    val timeDiff = (currentTime - it.totalSize) / 1000 // 秒
                    // A zero dataSize means there is no previous sample yet, so the rates are kept
                    // unchanged.
                    if (it.dataSize > 0) {
                        val downloadSpeed = (rxBytes - it.dataSize) / timeDiff
                        it.installTime = downloadSpeed
                        val uploadSpeed = (txBytes - it.lastUpdated) / timeDiff
                        it.cacheSize = uploadSpeed
                    }
                    // installTime and cacheSize hold the per-second rates and feed the totals.
                    totalDownloadSpeed += it.installTime
                    totalUploadSpeed += it.cacheSize
                    // Stores this sample as the baseline for the next tick.
                    it.dataSize = rxBytes
                    it.lastUpdated = txBytes
                    it.totalSize = currentTime
                }
                // fastest downloads first
                speedItems.sortByDescending { it.installTime }
                speedArray[0] = totalDownloadSpeed
                speedArray[1] = totalUploadSpeed
                updateSpeed()
                // Skips the post when idle, leaving updateSpeed's value as the latest.
                if (totalDownloadSpeed > 0 || totalUploadSpeed > 0) {
                    speedLiveData.postValue(speedArray)
                }
                speedListLiveData.postValue(speedItems.toList())
                delay(1000)
            }
        }

    }

    fun updateSpeed() {
        val currentTime = System.currentTimeMillis()
        val totalRxBytes = TrafficStatsHelper.getTotalRxBytes()
        val totalTxBytes = TrafficStatsHelper.getTotalTxBytes()
        // Integer seconds, so calls less than a second apart return without updating anything.
        val timeDiff = (currentTime - lastUpdateTime) / 1000 // 秒
        PairLogger.instance.debug(
            StringDecoder.decode(byteArrayOf(), 45),
            StringDecoder.decode(byteArrayOf(), 242) + timeDiff
        )
        if (timeDiff > 0) {
            val rxDiff = totalRxBytes - lastRxBytes
            val txDiff = totalTxBytes - lastTxBytes
            PairLogger.instance.debug(
                StringDecoder.decode(byteArrayOf(), 43),
                StringDecoder.decode(byteArrayOf(), 151) + rxDiff + StringDecoder2.decode(byteArrayOf(), 158) + txDiff
            )
            // A counter drop gives a zero rate; 3,000,000 new bytes over 2 s gives 1,500,000.
            val downloadSpeed = if (rxDiff > 0) rxDiff / timeDiff else 0
            val uploadSpeed = if (txDiff > 0) txDiff / timeDiff else 0
            // Baselines move only when a rate is posted.
            lastUpdateTime = currentTime
            lastRxBytes = totalRxBytes
            lastTxBytes = totalTxBytes
            speedLiveData.postValue(arrayOf(downloadSpeed, uploadSpeed))
        }

    }
}
