/*
 * Checks that a recycle task built from a Page whose path is a temp file deletes that file once
 * the queue runs it. The test polls because the file can still exist when enqueue returns.
 */
package app.job.queue.delete

import app.data.model2.Page
import app.job.queue.JobQueue
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class RecycleBinJobsTest {
    @Test
    fun deletingARecycledItemRemovesItsKeptCopy() {
        val kept = File.createTempFile("recycled", ".jpg")
        JobQueue.create().enqueue(RecycleItemFactory(Page(1L, kept.path, null, null, 0L)).createTask())
        val until = System.currentTimeMillis() + 5000
        // Checks every 20 ms for up to five seconds and stops as soon as the file is gone, so a
        // slow queue does not fail the test at once.
        while (kept.exists() && System.currentTimeMillis() < until) Thread.sleep(20)
        assertFalse(kept.exists())
    }
}
