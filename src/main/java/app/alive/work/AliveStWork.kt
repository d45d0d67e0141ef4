/*
 * Runs one step of a timed sequence on each start: a stored step index picks an entry of keys,
 * reports it through EventTracker, and queues the next run through WorkScheduler. The step index
 * and the last run time persist in KvStore, so progress carries over between runs. Step 0 is held
 * back until its delay has passed since the value in ListenerBroadcaster's long cache.
 */
package app.alive.work

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.alive.EventTracker
import app.databinding.internal.layout.ListenerBroadcaster
import app.kv.repo.KvStore
import app.logging.wrapper.LogWrapper
import app.logging.wrapper.TimeGate
import app.strings.codec.KeyStore
import app.strings.codec.StringDecoder2
import app.text.encoding.StringDecoder
import com.google.common.util.concurrent.ListenableFuture
import java.util.Calendar
import kotlin.math.abs
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class AliveStWork(context: Context, params: WorkerParameters) : ListenableWorker(context, params) {

    /**
     * Logs the tag and app version, then lets DoWorkFactory complete the result from a coroutine.
     */
    override fun startWork(): ListenableFuture<Result> {
        createLogger().info(tag + " " + StringDecoder.getAppVersion())
        return CallbackToFutureAdapter.getFuture(DoWorkFactory)
    }

    companion object {
        val prefsName = StringDecoder.getPrefsName()
        val stateKey = StringDecoder.getStateKeyName()
        val tag = StringDecoder.getTagName()
        private val workKey = KeyStore.decrypt(byteArrayOf(), 94) + tag

        /**
         * Entries are seconds, indexed by step like keys; the next run waits for the difference
         * between adjacent entries.
         */
        val delays = longArrayOf()
        val keys = arrayOf(
            StringDecoder2.decodeXor(byteArrayOf(), 106),
            KeyStore.decrypt(byteArrayOf(), 186),
            KeyStore.decrypt(byteArrayOf(), 91),
            KeyStore.decrypt(byteArrayOf(), 54),
            StringDecoder2.decodeXor(byteArrayOf(), 173),
            KeyStore.decrypt(byteArrayOf(), 200),
            KeyStore.decrypt(byteArrayOf(), 199)
        )

        private fun createLogger(): LogWrapper.TagLogger = LogWrapper.getTagLogger(workKey)
    }

    private object DoWorkFactory : CallbackToFutureAdapter.Resolver<Result> {

        /**
         * Every path sets success before it logs or schedules, so the worker is already done while
         * the follow-up enqueue runs.
         */
        override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Result>): Any? {
            GlobalScope.launch {
                val delays = delays
                val kvStore = KvStore
                // With no stored index the sequence starts at step 0.
                val id = kvStore.getInt3(prefsName, 0)
                kvStore.getLong2(stateKey, 0L)
                if (id == 0) {
                    // If the cached value can't be read as a Long, 0 is used, so spendTime becomes
                    // the whole current epoch time.
                    val installTime = try {
                        ListenerBroadcaster.getLongCache().get() as Long
                    } catch (e: Exception) {
                        0L
                    }
                    val currentTime = System.currentTimeMillis()
                    val delay = delays[id]
                    val spendTime = currentTime - installTime
                    // the first step waits until the first delay has passed
                    val tillSpendTime = abs(spendTime) - delay * 1000L
                    // For example, 30 000 ms spent against a 60 s delay gives -30 000, so the step
                    // is deferred and requeued after 30 + 1 = 31 s.
                    if (tillSpendTime < 0) {
                        completer.set(Result.success())
                        createLogger().warn(StringDecoder2.decodeXor(byteArrayOf(), 103))
                        val after = abs(tillSpendTime) / 1000 + 1 // rounded up by 1s
                        WorkScheduler.queryThenEnqueue(after)
                        return@launch
                    }
                }
                // An index outside keys ends the run with no tracking and nothing queued.
                val key = keys.getOrNull(id)
                if (key == null) {
                    completer.set(Result.success())
                    createLogger().warn(StringDecoder2.decodeXor(byteArrayOf(), 162) + id + "]")
                    return@launch
                }
                EventTracker.track(
                    KeyStore.decrypt(byteArrayOf(), 14),
                    mapOf(StringDecoder2.decodeXor(byteArrayOf(), 214) to key)
                )
                val currentTime = System.currentTimeMillis()
                kvStore.putLong(stateKey, currentTime)
                createLogger().info(
                    tag + KeyStore.decrypt(byteArrayOf(), 197) + id +
                        StringDecoder2.decodeXor(byteArrayOf(), 246) + key
                )
                completer.set(Result.success())
                val nextId = id + 1
                // The index is clamped: with 7 keys, step 6 gives nextId 7, newId stays 6, and
                // nothing more is stored or queued.
                val newId = if (nextId < keys.size) nextId else keys.lastIndex
                if (newId != id) {
                    kvStore.putInt(prefsName, newId)
                    // Delays of 60 s and 300 s for steps 0 and 1 queue step 1 after 240 s.
                    val delay = delays[newId] - delays[id]
                    if (TimeGate.isReached(1)) {
                        // logs when the next step is scheduled
                        val tag = StringDecoder.timePrefix() + " " + WorkScheduler.formatDateTime(Calendar.getInstance().also { it.timeInMillis = currentTime + delay * 1000 })
                        LogWrapper.debug(tag)
                    }
                    WorkScheduler.queryThenEnqueue(delay)
                }
            }
            // The returned tag serves as the future's debug label.
            return tag
        }
    }
}
