/*
 * Counts once-a-day runs in a stored entry and reschedules itself for just after 01:00 on the next
 * day. startWork runs on an IO coroutine: it reads the entry stored under workName, starts or
 * advances its int1 counter, and reports an event whenever it does. A run counts only after
 * 01:00:01 on the day after the entry's last update. Earlier runs leave the counter as it is.
 * Every run then enqueues the next one through WorkScheduler, with the delay given in seconds.
 */
package app.alive.work

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.alive.EventReporter
import app.kv.repo.KvEntity
import app.kv.repo.KvLite
import app.logging.wrapper.LogWrapper
import app.text.cipher.IndexedDecoder
import app.text.cipher.KeyedDecoder
import com.google.common.util.concurrent.ListenableFuture
import java.util.Calendar.DATE
import java.util.Calendar.DAY_OF_MONTH
import java.util.Calendar.HOUR_OF_DAY
import java.util.Calendar.MILLISECOND
import java.util.Calendar.MINUTE
import java.util.Calendar.MONTH
import java.util.Calendar.SECOND
import java.util.Calendar.YEAR
import java.util.Calendar.getInstance
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class AppAliveWorker(mContext: Context, mParams: WorkerParameters) : ListenableWorker(mContext, mParams) {

    override fun startWork(): ListenableFuture<Result> {
        return CallbackToFutureAdapter.getFuture { completer ->
            GlobalScope.launch(Dispatchers.IO) {
                createWorkManager().info(IndexedDecoder.decode(byteArrayOf(), 229))

                var mKvEntity: KvEntity? = KvLite.getEntity(workName)

                val mCalendar = getInstance()

                // A missing entry and a counter of zero both start the count at 1.
                if (mKvEntity == null || mKvEntity.int1 == 0) {
                    createWorkManager().info(IndexedDecoder.decode(byteArrayOf(), 181) + mKvEntity?.int1 + ")")

                    EventReporter.logEvent(IndexedDecoder.decode(byteArrayOf(), 82))

                    KvLite.putInt(workName, 1)
                } else {
                    val mBeforeTime = getInstance().apply {
                        timeInMillis = mKvEntity.updatedAt
                    }

                    // This is the boundary for the next count: the day after the last update, at
                    // 01:00:01.000. For example, an update at 15:00 on day D gives a boundary of
                    // 01:00:01 on day D+1.
                    val mStopTime = getInstance().apply {
                        timeInMillis = mKvEntity.updatedAt
                        // 设置为次日 01:00:01
                        add(DATE, 1)
                        set(HOUR_OF_DAY, 1)
                        set(MINUTE, 0)
                        set(SECOND, 1)
                        set(MILLISECOND, 0)
                    }

                    createWorkManager().debug(WorkScheduler.formatDateTime(mBeforeTime) + IndexedDecoder.decode(byteArrayOf(), 165) + WorkScheduler.formatDateTime(mStopTime) + IndexedDecoder.decode(byteArrayOf(), 180) + WorkScheduler.formatDateTime(mCalendar))

                    // The time must be strictly later than the boundary, so a run at exactly that
                    // instant keeps the counter unchanged.
                    if (mCalendar.after(mStopTime)) {
                        createWorkManager().info(IndexedDecoder.decode(byteArrayOf(), 190) + mKvEntity.int1 + KeyedDecoder.decode(byteArrayOf(), 108) + (mKvEntity.int1 + 1) + ")")

                        EventReporter.logEvent(KeyedDecoder.decode(byteArrayOf(), 146))

                        KvLite.putInt(workName, mKvEntity.int1 + 1)
                    } else {
                        createWorkManager().warn(IndexedDecoder.decode(byteArrayOf(), 27) + mKvEntity.int1 + ")")
                    }
                }

                // The work is marked successful before the next run is computed and enqueued.
                completer.set(Result.success())

                // 下一次循环的时间点
                val mStartTime = getInstance().apply {
                    set(YEAR, mCalendar.get(YEAR))
                    set(MONTH, mCalendar.get(MONTH))
                    set(DAY_OF_MONTH, mCalendar.get(DAY_OF_MONTH))
                    set(HOUR_OF_DAY, 1)
                    set(MINUTE, 0)
                    set(SECOND, 1)

                    // The date comes from the current day, so the next run always falls on the
                    // following calendar day, even when this run happens before 01:00.
                    // Milliseconds are not reset and keep their current value.
                    add(DATE, 1)
                }

                // For a run at 23:30:00 on day D, the target is 01:00:01 on day D+1, a delay of
                // about 5,401,000 ms.
                val mDelay = mStartTime.timeInMillis - System.currentTimeMillis()

                createWorkManager().info(KeyedDecoder.decode(byteArrayOf(), 80) + WorkScheduler.formatDateTime(mStartTime) + IndexedDecoder.decode(byteArrayOf(), 235) + WorkScheduler.formatDuration(mDelay) + ")")

                // Integer division drops the sub-second part, so 5,401,000 ms becomes 5401 s.
                WorkScheduler.enqueueDelayed(mDelay / 1000)
            }
            // The future uses this tag string as its debug label, not as its value.
            workTag
        }
    }

    companion object {
        val workTag: String
        val workName: String

        /**
         * Each log line from this worker goes through a logger tagged with workTag.
         */
        private fun createWorkManager(): LogWrapper.TagLogger {
            return LogWrapper.getTagLogger(this.workTag)
        }

        /**
         * Both values are set once, when the companion is first used.
         */
        init {
            val mConstants = app.text.encoding.StringDecoder

            workTag = mConstants.decodeTag()
            workName = mConstants.decodeName()
        }
    }
}
