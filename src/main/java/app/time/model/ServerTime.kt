/*
 * Reads the current time from the HTTP Date header of a randomly chosen site. It wraps that time
 * in an OpenTime, with both local clocks sampled right after the response. The result is kept as
 * the last server time, in memory and through TimeHelper under a fixed key. getLastServerTime
 * reloads from storage while memory is empty.
 */
package app.time.model

import android.os.SystemClock
import java.net.HttpURLConnection
import java.net.URL
import app.time.model.util.Logger2

/**
 * 服务器时间获取与缓存
 */
class ServerTime {

    //上次获取的服务器时间
    private var lastServerTime : OpenTime? = null

    //访问的url
    private val serverUrls = arrayListOf(
        "http://www.ntsc.ac.cn",
        "https://www.baidu.com/",
        "https://www.zhihu.com/",
        "https://www.taobao.com/",
        "https://m.pinduoduo.com/",
        "https://www.bilibili.com/",
        "https://www.qq.com/",
        "https://www.toutiao.com/",
        "https://www.jianshu.com/",
    )

    /**
     * 访问网络获取网络时间，耗时函数，需放在子线程运行
     */
    fun requestServerTime() : Long {
        val urlString = pickServerUrl()
        Logger2.log("ServerTimeImpl", "requestServerTime: url:$urlString")
        val url = URL(urlString)
        val urlConn = url.openConnection()
        if (urlConn is HttpURLConnection) {
            urlConn.requestMethod = "GET"
        }
        // Both 3-second timeouts bound how long this blocking call can wait.
        urlConn.readTimeout = 3000
        urlConn.connectTimeout = 3000
        try {
            urlConn.connect()
            // URLConnection.getDate gives milliseconds since the epoch, or 0 when the response has
            // no Date header.
            return urlConn.date
        } finally {
            (urlConn as? HttpURLConnection)?.disconnect()
        }
    }

    /**
     * 随机选择url
     */
    fun pickServerUrl() = serverUrls.random()

    /**
     * 设置上次获取的服务器时间
     */
    fun setLastServerTime(openTime : OpenTime?) {
        // A null argument leaves the previous value and the stored copy unchanged.
        if (openTime == null) {
            return
        }

        lastServerTime = openTime

        //存储到本地
        TimeHelper.saveOpenTime("key_last_server_at", openTime)
    }

    /**
     * 获取服务器准确时间，在IO线程使用，耗时；失败时返回0
     */
    suspend fun fetchServerTime() : Long {
        try {
            val serverTime = requestServerTime()
            // A zero date means no usable header, so nothing is stored.
            if (serverTime == 0L) {
                return 0
            }

            val openTime = OpenTime().apply {
                this.serverTime = serverTime
                localTime = System.currentTimeMillis()
                startTime = SystemClock.elapsedRealtime()
            }
            setLastServerTime(openTime)
            return serverTime
        } catch (e : Exception) {
            e.printStackTrace()
            return 0
        }
    }

    /**
     * 获取上次服务器时间
     */
    fun getLastServerTime() : OpenTime? {
        // If storage has no valid entry, this stays null and the load is retried on the next call.
        if (lastServerTime == null) {
            lastServerTime = TimeHelper.getOpenTime("key_last_server_at")
        }
        return lastServerTime
    }

}
