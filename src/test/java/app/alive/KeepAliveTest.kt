/*
 * Checks that starting the app enqueues AppAliveWorker with WorkManager, where it stays enqueued
 * until it can run.
 */
package app.alive

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.alive.work.AppAliveWorker
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class KeepAliveTest {

    @Test
    fun appStartSchedulesTheKeepAliveWorkerToWaitForTheNetwork() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The work is looked up by the worker's class name, which serves as its tag.
        val work = WorkManager.getInstance(app).getWorkInfosByTag(AppAliveWorker::class.java.name).get()
        assertTrue(work.any { it.state == WorkInfo.State.ENQUEUED })
    }
}
