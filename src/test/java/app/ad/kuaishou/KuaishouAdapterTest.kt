/*
 * Checks that a reward video param for the kuaishou agent does nothing until that agent's SDK is
 * started from an AdSource. The same JSON is loaded twice. Before loadAdSource the listener hears
 * nothing. Afterwards it gets one load failure carrying the network's no-ad message.
 */
package app.ad.kuaishou

import ad.manager.core.AdError2
import ad.manager.core.AdManager
import ad.manager.core.AdNetwork
import ad.manager.core.AdParam
import ad.manager.core.AdSource
import ad.manager.core.listener.ActionListener
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class KuaishouAdapterTest {
    private val events = mutableListOf<String>()

    private val listener = object : ActionListener {
        override fun onStart(param: AdParam?) {}
        override fun onStop(param: AdParam?) {}
        override fun onPause(param: AdParam?) {}
        override fun onClicked(param: AdParam?) {}
        override fun onFailure(param: AdParam?, error: AdError2?) {}
        // Load failures arrive through onEvent, and fourthDetail holds the message matched at the
        // end.
        override fun onEvent(error: AdError2?) { events += "loadFail:" + error?.fourthDetail }
    }

    @Test
    fun rewardVideoLoadsOnlyOnceTheSourceHasStartedTheSdk() {
        val json = """{"id":"31","agent":"kuaishou","type":"video","code":"90001","status":"1"}"""
        val param = AdManager.getManager().parseParam(json)
        AdNetwork.getInstance().attachAd(param, listener)
        AdManager.getManager().loadAd(json)
        shadowOf(Looper.getMainLooper()).idle()
        // Before any source is loaded, the request goes nowhere, and not even a failure event is
        // sent.
        assertEquals(emptyList<String>(), events)

        val source = AdSource()
        // parseFrom reports success for a source with a name and an appid; the name matches the
        // param's agent.
        assertTrue(source.parseFrom("""{"name":"kuaishou","appid":"5000001"}"""))
        // loadAdSource reports success, which starts the SDK that the second load needs.
        assertTrue(AdManager.getManager().loadAdSource(source))
        AdManager.getManager().loadAd(json)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, events.size)
        // The second load reaches the network and fails with its no-ad answer, reported once.
        assertTrue(events[0], events[0].startsWith("loadFail:no ad"))
    }
}
