/*
 * Follows a splash ad from launch to close. SplashAdManager.launchSplash gets a hand-built
 * KsSplashScreenAd and a container whose activity is a bare host, and it must start
 * SplashAdActivity. That activity is then built from the recorded intent and must show the
 * fragment the ad returns. It must finish when the ad's interaction listener reports that the show
 * ended. The listener is captured inside getFragment, so it exists only after the activity has
 * asked the ad for its page.
 */
package app.splash3

import ad.kuaishou.agent.SplashAdManager
import ad.manager.core.AdContainer
import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.kwad.sdk.R
import com.kwad.sdk.api.KsSplashScreenAd
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashAdActivityTest {

    @Test
    fun theLaunchedSplashAdShowsItsPageAndClosesWhenTheShowEnds() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val page = Fragment()
        var listener: KsSplashScreenAd.SplashScreenAdInteractionListener? = null
        // the ad that the Kuaishou SDK would hand over once loaded (its stand-in loads none)
        val ad = object : KsSplashScreenAd {
            override fun getECPM() = 0
            override fun setBidEcpm(ecpm: Int) {}
            // Returns the prepared fragment and keeps the listener the caller passes, so the test
            // can fire the end-of-show callback later.
            override fun getFragment(l: KsSplashScreenAd.SplashScreenAdInteractionListener) = page.also { listener = l }
        }
        SplashAdManager.launchSplash(ad, null, object : AdContainer {
            override fun addADView(view: View, type: String) {}
            override fun getActivity() = host
            override fun getParent(): ViewGroup? = null
        })
        // The launch is observed as an intent recorded on the host activity; no activity is
        // running yet.
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(SplashAdActivity::class.java.name, intent.component!!.className)

        val splash = Robolectric.buildActivity(SplashAdActivity::class.java, intent).setup().get()
        // Idling lets the pending fragment transaction commit before the container is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(page, splash.supportFragmentManager.findFragmentById(R.id.splash_fragment_container))

        // The !! fails if getFragment was never called, that is, if the activity never asked the
        // ad for its page.
        listener!!.onAdShowEnd()
        assertTrue(splash.isFinishing)
    }
}
