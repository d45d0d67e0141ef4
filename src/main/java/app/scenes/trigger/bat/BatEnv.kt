/*
 * Keeps display limits for two kinds of trigger, bat and pc. Each kind has a strategy that hands
 * its calls to its own lazily built CountLimitRecorder. Each recorder pairs a settings object,
 * giving the interval and the display cap, with a key set, so the two kinds count and time-stamp
 * under separate storage keys. checkIntervalPassed reads the last show time of both strategies
 * from KvLite and throws when either falls inside the remote poll delay.
 */
package app.scenes.trigger.bat

import app.base.lib.res.strings.StringTable
import app.kv.repo.KvEntity
import app.kv.repo.KvLite
import app.logging.wrapper.LogWrapper
import app.config.model.RemoteConfig
import app.intent.util.CodedException
import app.config.provider.CountLimitRecorder
import app.util.text.codec.strings.StringDecoder
import app.util.text.codec.strings.TextDecoder
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.rx3.awaitSingleOrNull
import kotlin.math.abs

internal object BatEnv {

    val batCountKey = StringTable.batCountKey()
    val batTimeKey = StringTable.batTimeKey()
    val batDisplayKey = StringTable.batDisplayKey()
    val batRecordKey = StringTable.batRecordKey()
    val keyPrefix = StringTable.pendingCountKey()

    val pcCountKey = StringTable.pcCountKey()
    val pcTimeKey = StringTable.pcTimeKey()
    val pcDisplayKey = StringTable.pcDisplayKey()
    val pcRecordKey = StringTable.pcRecordKey()

    /**
     * Built on first use, so the remote config and the key lookups are not touched until a
     * strategy method runs.
     */
    val batRecorder by lazy {
        CountLimitRecorder(
            config = BatSettings(),
            repository = BatKeys(),
            logger = LogWrapper.getTagLogger(StringDecoder.decode(byteArrayOf(), 15)),
        )
    }

    val batStrategy = BatStrategy()

    val pcRecorder by lazy {
        CountLimitRecorder(
            config = PcSettings(),
            repository = PcKeys(),
            logger = LogWrapper.getTagLogger(TextDecoder.decode(byteArrayOf(), 177)),
        )
    }

    val pcStrategy = PcStrategy()

    /** Throws when either strategy was last shown within the remote poll interval. */
    @Throws(CodedException::class)
    suspend fun checkIntervalPassed() {
        // With no remote value the delay is 120 seconds, giving intervalC = 120000 ms. A bat shown
        // 30 s ago gives a difference of 30000, which is below that, so code 1025 is thrown.
        val timeoutC = (RemoteConfig.config?.commonConfig?.pollDelay ?: 120)
        val intervalC = timeoutC * 1000L
        val lastBatTime = batStrategy.getLastShowTime()
        // Because of abs, a stored time up to intervalC in the future also blocks. A kind never
        // shown has time 0, so the difference is the whole clock value and the check passes.
        if (abs(System.currentTimeMillis() - lastBatTime) < intervalC) {
            throw CodedException(
                1025,
                "${StringDecoder.decode(byteArrayOf(), 168)}${StringTable.batLabel()} $intervalC"
            )
        }

        // The pc check runs only after the bat check has passed, so when both are recent the
        // exception names bat.
        val lastD = pcStrategy.getLastShowTime()
        if (abs(System.currentTimeMillis() - lastD) < intervalC) {
            throw CodedException(
                1025,
                "${StringDecoder.decode(byteArrayOf(), 186)}${StringTable.pcLabel()} $intervalC"
            )
        }
    }

    class BatStrategy {
        suspend fun checkDisplayThisTime() = batRecorder.checkDisplayThisTime(false)
        suspend fun isDailyShowCountAllow() = batRecorder.isDailyShowCountAllow()
        suspend fun incDailyShowCount(date: Boolean) {
            batRecorder.incDailyShowCount(date)
        }

        /**
         * Takes the updatedAt of the entity stored under the repository's record key, or 0 when no
         * entity exists.
         */
        suspend fun getLastShowTime(): Long {
            val entity = batRecorder.repository.recordKey
                .let { KvLite.rx.getEntity(it) }.awaitSingleOrNull<KvEntity>()
            return entity?.updatedAt ?: 0L
        }

        suspend fun isEnabledAfterInstall() = batRecorder.isEnabledAfterInstall()
        /**
         * Stores the count under the pending-count key and returns it unchanged.
         */
        suspend fun setPendingCount(count: Int): Int {
            KvLite.rx.putInt(keyPrefix, count).await()
            return count
        }
    }

    class PcStrategy {
        suspend fun checkDisplayThisTime() = pcRecorder.checkDisplayThisTime(false)
        suspend fun isDailyShowCountAllow() = pcRecorder.isDailyShowCountAllow()
        suspend fun incDailyShowCount(date: Boolean) {
            pcRecorder.incDailyShowCount(date)
        }

        suspend fun getLastShowTime(): Long {
            val entity = pcRecorder.repository.recordKey
                .let { KvLite.rx.getEntity(it) }.awaitSingleOrNull<KvEntity>()
            return entity?.updatedAt ?: 0L
        }

        suspend fun isEnabledAfterInstall() = pcRecorder.isEnabledAfterInstall()
    }

    class BatSettings : CountLimitRecorder.BaseConfig() {
        override val recordKey = ""
        /**
         * A getter, so the remote value is read on every access and falls back to 60 seconds.
         */
        override val intervalSeconds: Long
            get() {
                return RemoteConfig.config?.commonConfig?.timeoutD ?: 60
            }
        override val maxDisplayCount = 50
    }

    /**
     * Points the bat recorder at bat-only keys, which keeps its counts and times apart from pc.
     */
    class BatKeys : CountLimitRecorder.SimpleCountRepository() {
        override val countKey = batCountKey
        override val timeKey = batTimeKey
        override val dailyCountKey = batDisplayKey
        override val recordKeyPrefix = batRecordKey
    }

    class PcSettings : CountLimitRecorder.BaseConfig() {
        override val recordKey = ""
        override val intervalSeconds: Long
            get() {
                return RemoteConfig.config?.commonConfig?.timeoutC ?: 60
            }
        override val maxDisplayCount = 50
    }

    class PcKeys : CountLimitRecorder.SimpleCountRepository() {
        override val countKey = pcCountKey
        override val timeKey = pcTimeKey
        override val dailyCountKey = pcDisplayKey
        override val recordKeyPrefix = pcRecordKey
    }
}
