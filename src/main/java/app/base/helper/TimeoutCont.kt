package app.base.helper

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Runs a callback on the scope's context when a [Drone] is not cancelled within the timeout.
 */
class TimeoutCont(private val scope: CoroutineScope) {

    /**
     * Returns at once; calling cancel() on the Drone before timeoutMillis keeps onTimeout from
     * running.
     */
    fun createJob(timeoutMillis: Long, onTimeout: Runnable): Drone {
        val drone = Drone()
        scope.launch(Dispatchers.Default) {
            val result = withTimeoutOrNull(timeoutMillis) {
                // prepare() ends after at most 1000 polls of 50 ms (about 50 s), so only a shorter
                // timeout can reach onTimeout.
                drone.prepare()
                "done"
            }
            if (result == null) {
                // Timed out
                withContext(scope.coroutineContext) {
                    onTimeout.run()
                }
            }
        }
        return drone
    }

    class Drone {
        private val cancelled = AtomicBoolean(false)

        internal suspend fun prepare(): Boolean {
            // Polls every 50 ms, at most 1000 times, until cancel() is called
            for (i in 0 until 1000) {
                // Check if cancelled
                if (cancelled.get()) break

                delay(50)
            }
            return true
        }

        fun cancel() {
            cancelled.compareAndSet(false, true)
        }
    }
}
