/*
 * Decides whether a triggered dialog may be shown, using remote configuration and stored
 * timestamps. checkBaseCondition runs the checks in a fixed order and throws a CodedException with
 * its own code at the first one that fails. The checks are the time-of-day window, the enable
 * flag, the delay since the last request, the daily count and a five-second gap since the last
 * show. The window and delay checks pass when their configuration is missing or unusable. Daily
 * counting goes through a lazily built CountLimitRecorder, which recordDailyShow feeds.
 */
package app.scenes.trigger.dialog

import app.common.core.text.decode.StringDecoder
import app.logging.wrapper.LogWrapper
import app.kv.repo.KvStore
import app.databinding.internal.layout.AppProxy
import app.config.model.RemoteConfig
import app.intent.util.CodedException
import app.config.provider.CountLimitRecorder
import app.security.strings.codec.impl.StringCipher
import app.security.strings.codec.impl.StringMask
import java.util.Calendar
import kotlin.math.abs
import kotlinx.coroutines.rx3.await

object TaHandle {

    val dayKey = StringDecoder.dayKey()
    val sessionKey = StringDecoder.sessionKey()
    val countKey = StringDecoder.countKey()
    val timeKey = StringDecoder.timeKey()
    val lastShownKey = StringDecoder.lastShownKey()

    /**
     * Turns times into HHMMSS integers and compares them inclusively at both ends; for example, a
     * start of 9,30,0 becomes 93000 and 14:05:07 becomes 140507, which is inside. Missing config,
     * a segment count other than three, equal start and end strings, or any exception all give
     * true.
     */
    fun isWithinWindow(): Boolean {
        // 尝试读远程配置，失败就算通过
        val c2 = RemoteConfig.config?.commonConfig?.c2Value ?: return true
        val cL = c2.split(*arrayOf<String>())
        if (cL.size != 3) return true
        val d2 = RemoteConfig.config?.commonConfig?.d2Value ?: return true
        val dL = d2.split(*arrayOf<String>())

        if (cL.size != 3 || dL.size != 3 || c2 == d2) return true

        var isWithinWindow: Boolean
        try {
            val sh = parseSegment(cL[0])
            val sm = parseSegment(cL[1])
            val ss = parseSegment(cL[2])
            val eh = parseSegment(dL[0])
            val em = parseSegment(dL[1])
            val es = parseSegment(dL[2])
            val ca = Calendar.getInstance()
            val now =
                ca.get(Calendar.HOUR_OF_DAY) * 10000 + ca.get(Calendar.MINUTE) * 100 + ca.get(Calendar.SECOND)
            isWithinWindow = sh * 10000 + sm * 100 + ss <= now && eh * 10000 + em * 100 + es >= now
        } catch (t: Exception) {
            isWithinWindow = true
        }
        return isWithinWindow
    }

    /**
     * An unparseable segment becomes 0, so it adds nothing to the HHMMSS value built from it.
     */
    fun parseSegment(s: String): Int {
        /* 去掉标记后再解析，无法解析时返回 0 */
        val clean = if (s.contains(StringMask.unmask(byteArrayOf(-113), 191))) {
            s.replace(StringCipher.decode(byteArrayOf(), 204), "")
        } else {
            s
        }

        var seg: Int
        return try {
            seg = clean.toInt()
            seg
        } catch (e: NumberFormatException) {
            0
        }
    }

    @Throws(CodedException::class)
    suspend fun checkBaseCondition() {
        // Because the checks run in this order, the code of the earliest failing check is the one
        // the caller sees.
        if (!isWithinWindow()) throw CodedException(1021, StringDecoder.outsideWindowMessage())
        val g2 = RemoteConfig.config?.commonConfig?.hasG2Value == true
        if (!g2) throw CodedException(1018, StringDecoder.disabledMessage())
        if (!isDelayPassed()) throw CodedException(1016, StringDecoder.delayNotPassedMessage())
        if (isDailyLimited()) throw CodedException(1015, StringDecoder.dailyLimitMessage())
        // 距上次展示不足 5 秒
        if (System.currentTimeMillis() - KvStore.getLong2(lastShownKey, 0L) < 5000L) {
            throw CodedException(1022, StringDecoder.shownTooRecentlyMessage())
        }
    }

    /**
     * 依据 RemoteConfig.commonConfig.timeoutE 判断延迟时间是否已到
     */
    suspend fun isDelayPassed(): Boolean {
        // A missing or non-positive timeoutE turns off the delay check, which then logs at debug
        // and returns true.
        val trigger = RemoteConfig.config?.commonConfig?.timeoutE ?: -1L
        if (trigger <= 0L) {
            LogWrapper.getTagLogger(StringCipher.decode(byteArrayOf(), 63))
                .debug(StringDecoder.delayNotConfiguredMessage())
            return true
        }
        val delayPassed = AppProxy.longCache
            .map { lastRequestTime ->
                // 距上次请求的秒数须超过配置的延迟
                val currentTime = System.currentTimeMillis()
                // abs lets a stored time in the future count as elapsed too. Integer division
                // truncates and the comparison is strict, so with timeoutE 60, an elapsed 60900 ms
                // gives 60, which is not greater than 60 and fails.
                val elapsedSeconds = abs(currentTime - lastRequestTime) / 1000
                val result = elapsedSeconds > trigger

                if (!result) {
                    LogWrapper.getTagLogger(StringCipher.decode(byteArrayOf(), 214))
                        .debug(
                            StringDecoder.delayNotReachedMessage()
                                    + StringMask.unmask(byteArrayOf(), 214)
                                    + trigger
                                    + StringMask.unmask(byteArrayOf(), 236)
                                    + elapsedSeconds + "]"
                        )
                }
                result
            }
            .o0OOO0O0(true)
            .await()

        return delayPassed
    }

    // ───────────────────────── 计数型累计次数实现 ─────────────────────────
    val recorder: CountLimitRecorder by lazy {
        // Built on first access, so one repository, config and logger are shared by
        // recordDailyShow and isDailyLimited.
        val repo = SimpleCountRepository()
        val config = Config()
        val logger = LogWrapper.getTagLogger(StringCipher.decode(byteArrayOf(), 150))
        CountLimitRecorder(repository = repo, config = config, logger = logger)
    }

    suspend fun recordDailyShow(success: Boolean) {
        recorder.incDailyShowCount(success)
    }

    /**
     * True when the recorder reports that another daily show is not allowed.
     */
    suspend fun isDailyLimited() = !recorder.isDailyShowCountAllow()

}
