/*
 * Tests the monitor's event batching and dispatch. EventBatcher holds back a few recent events
 * until a fifth arrives. MonitorDispatcher drains its queues into an SDKMonitor on ThreadManager's
 * thread: service events first, then common logs, then API events.
 */
package app.monitor

import androidx.test.core.app.ApplicationProvider
import app.monitor.batch.EventBatcher
import app.monitor.batch.thread.ThreadManager
import app.monitor.dispatch.ApiEvent
import app.monitor.dispatch.CommonLog
import app.monitor.dispatch.MonitorDispatcher
import app.monitor.dispatch.ServiceEvent
import com.bytedance.framwork.core.apm.SDKMonitor
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MonitorBatchTest {

    @Test
    fun fewRecentEventsWaitUntilTheFifthArrives() {
        val batcher = EventBatcher(ApplicationProvider.getApplicationContext(), "app")
        // Sets the last flush time by hand, so the flushIfDue calls below are 100,000 ms after it.
        batcher.lastFlushTime = 1_000_000L
        repeat(4) { batcher.recordEvent("type", "name", JSONObject()) }
        // At that gap, four pending events are not enough for a flush, so it returns false.
        assertFalse(batcher.flushIfDue(1_100_000L, false))
        batcher.recordEvent("type", "name", JSONObject())
        // The fifth event makes the same check flush.
        assertTrue(batcher.flushIfDue(1_100_000L, false))
        // A flush empties the pending list.
        assertTrue(batcher.pendingEvents.isEmpty())
    }

    @Test
    fun theDispatcherDrainsServiceEventsThenLogsThenKnownApiEvents() {
        val calls = mutableListOf<String>()
        // A fake monitor that records which of its methods the dispatcher calls.
        val monitor = object : SDKMonitor() {
            override fun monitorService(serviceName: String?, status: Int, duration: JSONObject?, category: JSONObject?,
                                        metric: JSONObject?, logExtra: JSONObject?, filters: JSONObject?) { calls += "service" }
            override fun monitorCommonLogInternal(logType: String?, subType: String?, logData: JSONObject?) { calls += "log" }
            override fun monitorSLA(duration: Long, sendTime: Long, url: String?, ip: String?, traceCode: String?,
                                    status: Int, extra: JSONObject?) { calls += "sla" }
        }
        val dispatcher = MonitorDispatcher()
        // Of the two API events, only one leads to an SLA call, as the expected list shows.
        dispatcher.addApiEvent(ApiEvent().apply { type = "api_all" })
        dispatcher.addApiEvent(ApiEvent().apply { type = "api_other" })
        dispatcher.addCommonLog(CommonLog())
        // Of the two service events, one has an empty name. Only one service call is expected.
        dispatcher.addServiceEvent(ServiceEvent().apply { serviceName = "" })
        dispatcher.addServiceEvent(ServiceEvent().apply { serviceName = "start" })
        dispatcher.flush(monitor)
        val drained = CountDownLatch(1)
        // This task is queued after the dispatcher's work, so once the latch opens, the calls
        // before it have been made.
        ThreadManager.getInstance().post { drained.countDown() }
        assertTrue(drained.await(5, TimeUnit.SECONDS))
        // Service events go first, then the log, then the single SLA call.
        assertEquals(listOf("service", "log", "sla"), calls)
    }
}
