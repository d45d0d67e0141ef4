/*
 * Records a server timestamp together with the wall-clock and elapsed-realtime readings taken at
 * that moment. The two local readings show later whether the wall clock was changed: if it moved
 * by the same amount as the boot clock, it is taken as untouched. getElapsedTime prefers
 * OpenTimeManager's newer value and otherwise falls back to the wall clock.
 */
package app.time.model

import android.os.SystemClock
import kotlin.math.abs
import app.time.model.util.Logger2

class OpenTime {

    var serverTime = 0L //服务器时间戳
    var localTime = 0L //本地时间戳
    var startTime = 0L //boot到现在的毫秒数

    /**
     * SystemClock.elapsedRealtime() 自开机（包括系统休眠时间）的毫秒计时。
     * SystemClock.uptimeMillis() 自开机（不包括系统休眠时间）的毫秒计时。
     * 而 System.currentTimeMillis() 使用的是 UTC 时间。
     *
     * 比较本地时间与开机计时各自流逝的毫秒数，相差小于1秒视为本地时间未被修改
     */
    val isConsistent : Boolean get() {
        // Any positive serverTime makes this report true without checking the clocks.
        if (serverTime > 0) {
            //已获取服务器时间的不再计算
            return true
        }

        val timeInterval = System.currentTimeMillis() - localTime
        val startInterval = SystemClock.elapsedRealtime() - startTime

        Logger2.log("OpenTime", "check: timeInterval:$timeInterval startInterval:$startInterval")
        // Example: localTime 10000, startTime 500, now 15000 and 5400 give intervals 5000 and
        // 4900, a gap of 100, so true.
        return abs(timeInterval - startInterval) < 1000
    }

    /**
     * Same check as isConsistent, but without the serverTime shortcut and without logging.
     */
    private fun isLocalClockUnchanged(): Boolean {
        val timeInterval = System.currentTimeMillis() - localTime
        val startInterval = SystemClock.elapsedRealtime() - startTime
        return abs(timeInterval - startInterval) < 1000
    }

    /**
     * 返回距离抓取服务器时间的毫秒数
     */
    fun getElapsedTime() : Long {
        val currentServerTime = OpenTimeManager.getInstance().computeElapsedTime()
        if (currentServerTime > serverTime) {
            //目前最快的服务器时间比记录的最新时间还新，就用这个
            return currentServerTime - serverTime
        }

        if (isLocalClockUnchanged()) {
            //本地时间无改动，返回记录本地时间以来的毫秒数
            return System.currentTimeMillis() - localTime
        }

        //本地时间被改，无法准确获取
        return 0L
    }

    override fun toString(): String {
        return "OpenTime(serverTime=$serverTime, localTime=$localTime, startTime=$startTime)"
    }

}
