/*
 * Decides whether something may be shown now, using counters and timestamps kept in the KvLite
 * key-value store. Config supplies the limits and a record key, and BaseConfig parses that key to
 * choose a strategy and window values. CountRepository persists the counts and the last display
 * time, and SimpleCountRepository maps these onto configurable keys. checkDisplayThisTime picks a
 * strategy: a count window with sampling, or a minimum time gap. Both strategies update their
 * stored counters as a side effect unless ignoreLast is true, so each real display attempt should
 * go through exactly one of them.
 */
package app.config.provider

import app.config.model.RemoteConfig
import app.databinding.internal.layout.AppProxy
import app.kv.repo.KvEntity
import app.kv.repo.KvLite
import app.logging.text.LogTexts
import app.logging.wrapper.LogWrapper.TagLogger
import app.text.encoding.StringDecoder
import app.text.encoding.TextDecoder
import java.util.Calendar
import kotlin.math.abs
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await

/**
 * 计数限流记录器
 */
class CountLimitRecorder(
    val config: Config,
    val repository: CountRepository,
    private val logger: TagLogger
) {

    /**
     * 查询今天的展示次数是否仍允许展示
     */
    suspend fun isDailyShowCountAllow(): Boolean {
        // A maxDisplayCount of zero or less turns the daily cap off entirely.
        val limitCount = config.maxDisplayCount
        if (limitCount <= 0) return true
        val key = repository.recordKey
        if (key.isEmpty()) return true
        // The fetch supplies a blank entity as its default. A createdAt of 0 is read as "no record
        // yet", so the count starts from 0.
        val kv = KvLite.rx.withKey(key).fetch(KvEntity("")).await()
        val lastMillis = kv.updatedAt
        val count = if (kv.createdAt == 0L) 0 else kv.int1

        // Counts up to and including the limit are allowed. For example, with a limit of 3, a
        // stored count of 3 still returns true.
        if (count <= limitCount) {
            logger.info(LogTexts.getCountPrefix() + " " + count + TextDecoder.decode(byteArrayOf(), 240) + limitCount)
            return true
        } else if (lastMillis < 1000) {
            return true
        }
        // 上次展示时间判断
        val current = Calendar.getInstance()
        val last = Calendar.getInstance()
        current.timeInMillis = System.currentTimeMillis()
        last.timeInMillis = lastMillis
        // Same-day detection compares year and day-of-year in the device's default time zone.
        val sameDay =  (current[Calendar.YEAR] == last[Calendar.YEAR] && current[Calendar.DAY_OF_YEAR] == last[Calendar.DAY_OF_YEAR])
        if (sameDay) {
            logger.info(LogTexts.getCountPrefix() + " " + count + TextDecoder.decode(byteArrayOf(), 83) + limitCount)
            return false
        } else {
            // 跨天后异步重置计数
            GlobalScope.launch {
                KvLite.rx.putInt(key, 0).await()
                logger.info(LogTexts.getLimitPrefix())
            }
            return true
        }
    }

    /**
     * 增加每日展示次数
     */
    suspend fun incDailyShowCount(ignoreLast: Boolean) {
        val key = repository.recordKey
        // With ignoreLast the stored value is not read, so the counter is overwritten with 1.
        val oldVal = if (ignoreLast) 0 else KvLite.rx.getInt(key, 0).await()
        KvLite.rx.putInt(key, oldVal + 1).await()
    }

    /**
     * 根据配置选择展示策略
     */
    suspend fun checkDisplayThisTime(ignoreLast: Boolean): Boolean {
        // Any displayKey other than this decoded constant uses the count strategy, including
        // BaseConfig's uncached fallback result.
        return when (config.displayKey) {
            TextDecoder.decode(byteArrayOf(), 106) -> checkDisplayThisTimeTimeStrategy(ignoreLast)
            else -> checkDisplayThisTimeCountStrategy(ignoreLast)
        }
    }

    /**
     * 检测基于展示次数，窗口策略
     */
    suspend fun checkDisplayThisTimeCountStrategy(ignoreLast: Boolean): Boolean {
        val (serialNo, threshold) = config.displayCountRange
        val todayCount = repository.getDisplayCountForToday()
        // The stored today-count is bumped first, but todayCount keeps the value from before the
        // bump, and that older value is what the checks below use.
        if (!ignoreLast) repository.setDisplayCountToday(todayCount + 1)
        val totalCount = repository.getDisplayCount()
        logger.info(serialNo.toString() + TextDecoder.decode(byteArrayOf(), 134) + threshold + StringDecoder.decode(byteArrayOf(), 66) + todayCount + StringDecoder.decode(byteArrayOf(), 234) + totalCount + "]")
        // This is the window check. With serialNo 3, calls that see todayCount 0, 1 or 2 are
        // rejected, and the total count is not advanced for them.
        if (todayCount < serialNo) {
            logger.warn(LogTexts.getWindowPrefix() + " " + serialNo + ":" + todayCount)
            return false
        } else if (!ignoreLast) {
            repository.setDisplayCount(totalCount + 1)
        }
        if (threshold <= 0) return true
        // This is the sampling check, using the total from before the increment on the line above.
        // With threshold 2, only totals 0, 3, 6 and so on pass.
        if (totalCount % (threshold + 1) != 0) {
            logger.warn(LogTexts.getRatePrefix() + " " + threshold + ":" + totalCount)
            return false
        }
        return true
    }

    /**
     * 检测基于展示间隔时间策略
     */
    suspend fun checkDisplayThisTimeTimeStrategy(ignoreLast: Boolean): Boolean {
        // The wait comes from config.recordKey read as seconds, so "30" gives 30000 ms. A
        // non-numeric key gives 0, and then the gap check never blocks.
        val waitMillis = (config.recordKey.toLongOrNull() ?: 0L) * 1000L
        val oiTodayCount = repository.getDisplayCountForToday()
        if (!ignoreLast) repository.setDisplayCountToday(oiTodayCount + 1)
        // 检测最后显示时间
        val oldTime = repository.getPreviousDisplayTime()
        // abs means a stored time that lies in the future is still measured as a plain distance
        // from now.
        val skip = abs(System.currentTimeMillis() - oldTime)
        if (skip < waitMillis) {
            logger.warn(LogTexts.getLatencyPrefix() + StringDecoder.decode(byteArrayOf(), 17) + skip + TextDecoder.decode(byteArrayOf(), 67) + waitMillis + "]")
            return false
        }
        val oldCount = repository.getDisplayCount()
        if (!ignoreLast) repository.setDisplayCount(oldCount + 1)
        // Passing 0 makes SimpleCountRepository store the current time instead of the value given.
        if (!ignoreLast) repository.setPreviousDisplayTime(0)
        logger.info(LogTexts.getTimeSkipPrefix() + TextDecoder.decode(byteArrayOf(), 235) + skip + StringDecoder.decode(byteArrayOf(), 96) + waitMillis + TextDecoder.decode(byteArrayOf(), 43) + oiTodayCount + StringDecoder.decode(byteArrayOf(), 255) + oldCount + "]")
        return true
    }

    /**
     * 距离起始时间是否已超过配置的秒数
     */
    suspend fun isEnabledAfterInstall(): Boolean {
        val minSeconds = config.intervalSeconds
        // If the configured interval is zero or negative, the install-age check is skipped.
        if (minSeconds <= 0) { // 未配置时直接跳过
            logger.debug(LogTexts.getEmptyPrefix())
            return true
        }
        // Each cached start time becomes elapsed whole seconds. For example, 90500 ms gives 90,
        // which is enabled only when it is strictly greater than minSeconds.
        val request =  AppProxy.longCache.map { startMillis: Long ->
            val difference = System.currentTimeMillis() - startMillis
            val skip = (abs(difference) / 1000)
            val enable = skip > minSeconds
            if (!enable) logger.debug(StringDecoder.decode(byteArrayOf(), 190) + minSeconds + TextDecoder.decode(byteArrayOf(), 134) + skip + "]")
            enable
        }.o0OOO0O0(true)
        // The result is whatever the Rx chain emits; true is passed to o0OOO0O0 as given.
        return request.await()
    }

    /**
     * 配置接口
     */
    interface Config {
        /**
         * 展示策略的键
         */
        val displayKey: String
        /**
         * 记录的键
         */
        val recordKey: String
        /**
         * 允许最大次数
         */
        val maxDisplayCount: Int
        /**
         * 展示的次数范围
         * @return Pair<窗口尺寸, 采样间隔>
         */
        val displayCountRange: Pair<Int, Int>
        /**
         * 起始后需要等待的秒数
         */
        val intervalSeconds: Long
    }

    /**
     * 存储仓库
     */
    interface CountRepository {
        /**
         * 记录的key
         */
        val recordKey: String

        /**
         * 获取所有次数
         */
        suspend fun getDisplayCount(): Int

        /**
         * 获取今天次数
         */
        suspend fun getDisplayCountForToday(): Int

        /**
         * 修改全部
         */
        suspend fun setDisplayCount(nowTimes: Int): Int

        /**
         * 获取上次显示的时间, unit: 毫秒
         */
        suspend fun getPreviousDisplayTime(): Long

        /**
         * 设置显示次数
         */
        suspend fun setDisplayCountToday(nowTimes: Int): Int

        /**
         * 设置显示时间, unit: 毫秒
         */
        suspend fun setPreviousDisplayTime(millis: Long): Long
    }

    /**
     * 基于KV实现的公共仓库
     */
    abstract class SimpleCountRepository : CountRepository {
        /**
         * This prefix is used directly as recordKey, which isDailyShowCountAllow and
         * incDailyShowCount use as their KvLite key.
         */
        abstract val recordKeyPrefix: String
        abstract val timeKey: String
        abstract val countKey: String
        abstract val dailyCountKey: String

        override val recordKey: String
            get() = recordKeyPrefix

        override suspend fun getPreviousDisplayTime(): Long {
            // An empty key turns persistence off: getters return 0, and setters return 0 without
            // writing.
            if (timeKey.isEmpty()) return 0L
            return KvLite.rx.getLong(timeKey, 0L).await()
        }

        /**
         * The total count is read from dailyCountKey, while today's count below is read from
         * countKey.
         */
        override suspend fun getDisplayCount(): Int {
            if (dailyCountKey.isEmpty()) return 0
            // These reads and writes use KvLite's direct calls, unlike the awaited rx calls in the
            // other methods.
            return KvLite.getInt(dailyCountKey, 0)
        }

        override suspend fun getDisplayCountForToday(): Int {
            if (countKey.isEmpty()) return 0
            return KvLite.getInt(countKey, 0)
        }

        override suspend fun setDisplayCountToday(nowTimes: Int): Int {
            if (countKey.isEmpty()) return 0
            KvLite.putInt(countKey, nowTimes)
            return nowTimes
        }

        override suspend fun setDisplayCount(nowTimes: Int): Int {
            if (dailyCountKey.isEmpty()) return 0
            KvLite.rx.putInt(dailyCountKey, nowTimes).await()
            return nowTimes
        }

        override suspend fun setPreviousDisplayTime(millis: Long): Long {
            if (timeKey.isEmpty()) return 0L
            // Any value of zero or less is replaced with the current time, which is how strategies
            // record "displayed now".
            val toSave = if (millis <= 0) System.currentTimeMillis() else millis
            KvLite.rx.putLong(timeKey, toSave).await()
            return toSave
        }
    }

    /**
     * 基于远程配置的公共配置
     */
    abstract class BaseConfig : Config {
        /**
         * Caches the last parsed recordKey together with its displayKey, so repeated reads skip
         * the parsing.
         */
        private val prefs = PrefsHolder()

        override val displayKey: String
            get() {
                // The cached displayKey is returned only while recordKey equals the cached key.
                val key = recordKey
                // 使用缓存减少切割
                if (prefs.recordKey == key) {
                    return prefs.displayKey
                }
                // 包含#号
                val char = key.indexOf('#')
                // Any key containing '#', for example "3#2", selects this result, which is then
                // cached.
                if (char != -1) {
                    val result = TextDecoder.decode(byteArrayOf(), 1)
                    prefs.recordKey = key
                    prefs.displayKey = result
                    return result
                }

                // 是否为正整数
                val value = key.toLongOrNull()
                // A positive whole number such as "30" selects this result. Zero, negatives and
                // non-numeric keys fall through to the last result, which is never cached and so
                // is re-parsed on every read.
                if (value != null && value > 0) {
                    val result = TextDecoder.decode(byteArrayOf(), 201)
                    prefs.recordKey = key
                    prefs.displayKey = result
                    prefs.updateTimestamp(value)
                    return result
                }
                return TextDecoder.decode(byteArrayOf(), 233)
            }

        /**
         * 从记录的键中解析展示次数范围
         * @return Pair<窗口尺寸, 采样间隔>
         */
        override val displayCountRange: Pair<Int, Int>
            get() {
                // "3#2" gives (3, 2) and "3#x" gives (3, 0). Parts after the second are ignored,
                // so "1#2#5" gives (1, 2), and a key without '#' gives (0, 0).
                val list = if (!recordKey.isNullOrEmpty()) recordKey.split('#') else null
                if (list != null && list.size >= 2) {
                    val waitCount = list[0].toIntOrNull() ?: 0
                    val displayCount = list[1].toIntOrNull() ?: 0
                    return Pair(waitCount, displayCount)
                }
                return Pair(0, 0)
            }

        /**
         * 远程配置的等待秒数，未配置时为60
         **/
        override val intervalSeconds: Long
            get() = RemoteConfig.config?.commonConfig?.ttlMillis ?: 60L

        /**
         * 用于缓存key
         */
        class PrefsHolder {
            /**
             * Only the displayKey getter writes this, and always together with displayKey, so the
             * two stay paired.
             */
            var recordKey: String = ""
            var displayKey: String = TextDecoder.decode(byteArrayOf(), 206)

            // 时间戳当前不做缓存
            fun updateTimestamp(timestamp: Long) {}
        }
    }
}
