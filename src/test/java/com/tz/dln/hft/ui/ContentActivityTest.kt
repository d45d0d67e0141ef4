/*
 * Navigates ARouter's fullscreen container path with a page route in its extras and checks that
 * the intent targets ContentActivity. It then starts that activity from the same intent and
 * expects a VideoTab in the content frame.
 */
package com.tz.dln.hft.ui

import android.app.Activity
import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.core.strings.StringDecoder
import app.lifecycle.queue.hook.dispatch.LifecycleHooks
import app.tab.video.VideoTab
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ContentActivityTest {

    @Test
    fun theFullscreenContainerRouteShowsThePageOfTheRouteItIsGiven() {
        LifecycleHooks.getInstance().onCreate(ApplicationProvider.getApplicationContext<Application>())
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        // the page's route goes under the key that ContainerActivity reads (a hidden string, undecoded)
        ARouter.getInstance().build("/app/page/fullscreen/container")
            .withString(StringDecoder.decode(byteArrayOf(), 63), "/open/tab/video").navigation(from)
        // The intent that the route started from the bare activity is taken from that activity's
        // shadow, then reused to build ContentActivity.
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(ContentActivity::class.java.name, intent.component!!.className)

        val activity = Robolectric.buildActivity(ContentActivity::class.java, intent).setup().get()
        // Idling runs posted main-thread work, so a fragment added after setup is in place before
        // findFragmentById.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.findFragmentById(android.R.id.content) is VideoTab)
    }
}
