package app.alive

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.alive.work.AppAliveWorker
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class KeepAliveTest {

    @Test
    fun appStartSchedulesTheKeepAliveWorkerToWaitForTheNetwork() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val work = WorkManager.getInstance(app).getWorkInfosByTag(AppAliveWorker::class.java.name).get()
        assertEquals(1, work.size)
        assertEquals(WorkInfo.State.ENQUEUED, work[0].state)
    }
}
