/*
 * Runs the server-time sync as background work: enqueueSync schedules one network-constrained job,
 * and doWork asks the shared OpenTimeManager to fetch the server time. When no positive time comes
 * back, the worker schedules itself again five minutes later instead of reporting failure.
 * enqueueSync reads OpenTimeManager.CONTEXT, so initialize must have run first.
 */
package openapi.time.work

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import app.time.model.OpenTimeManager
import java.util.concurrent.TimeUnit

class ServerTimeWorker(
    context: Context, params: WorkerParameters,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        val time = OpenTimeManager.shared.requestServerTime()

        // A positive value means the fetch succeeded, and requestServerTime has already filled in
        // any stored first-start or first-active record that lacked a server time.
        if ( time > 0) {
            return Result.success()
        }
        // 5 * 60 * 1000 = 300000 ms, a five-minute delay before the next attempt.
        enqueueSync(5 * 60 * 1000L)
        return Result.success()
    }

    companion object {
        /**
         * Enqueues a sync task to perform a one-time sync with the server.
         */
        fun enqueueSync(delayMs: Long) {

            // build WorkManager constraints
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            // build request with constraints and backoff strategy
            val syncRequest =
                OneTimeWorkRequestBuilder<ServerTimeWorker>()
                    .setConstraints(constraints)
                    .setInitialDelay(delayMs, TimeUnit.MILLISECONDS)
                    .setBackoffCriteria(
                        BackoffPolicy.EXPONENTIAL,
                        10000L,
                        TimeUnit.SECONDS
                    )
                    .build()

            // enqueue unique work and replace any existing work with the same name
            WorkManager.getInstance(OpenTimeManager.CONTEXT)
                .enqueueUniqueWork(
                    "ServerTimeWorker",
                    ExistingWorkPolicy.REPLACE,
                    syncRequest
                )

        }
    }

}
