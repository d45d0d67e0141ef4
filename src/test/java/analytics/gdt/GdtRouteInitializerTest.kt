/*
 * Checks that navigating to the gdt provider route registers a reporter, so that an event
 * broadcast afterwards shows up in the track-manager log. The order matters: the start-up hooks
 * run first, the route is opened next, and the event is sent last.
 */
package analytics.gdt

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.databinding.internal.layout.ListenerBroadcaster
import app.lifecycle.queue.hook.dispatch.LifecycleHooks
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class GdtRouteInitializerTest {
    @Test
    fun providerRouteRegistersTheReporterThatHandsEventsToTheTrackingAgents() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Runs the app's start-up hooks by hand before ARouter is used.
        LifecycleHooks.getInstance().onCreate(app)

        ARouter.getInstance().build("/platform/analysegdt/gdt").navigation()
        // Only the event id open_tool is matched in the log line; its tool parameter is not
        // checked.
        ListenerBroadcaster.broadcastEvent("open_tool", mapOf("tool" to "wifi"))

        // the reporter hands the event on through PluginManager to the tracking agents
        assertTrue(ShadowLog.getLogsForTag("track-manager").any { it.msg.contains("eventId : open_tool") })
    }
}
