/*
 * Checks that a task enqueued from inside a running task runs after that task, and that all of it
 * is done by the time the outer enqueue returns.
 */
package app.job.queue

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class JobQueueTest {
    @Test
    fun aTaskQueuedWhileDrainingRunsAfterTheCurrentOne() {
        val queue = JobQueue.create()
        val order = mutableListOf<String>()
        queue.enqueue(object : Task {
            override fun perform(): Boolean {
                queue.enqueue(object : Task {
                    override fun perform(): Boolean = order.add("second")
                })
                // "first" is recorded after the inner enqueue, so a nested run would put "second"
                // before "first".
                return order.add("first")
            }
        })
        assertEquals(listOf("first", "second"), order)
    }
}
