package app.ad

import ad.manager.core.AdError2
import ad.manager.core.AdManager
import ad.manager.core.AdNetwork
import ad.manager.core.AdParam
import ad.manager.core.listener.ActionListener
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Loads ad params through AdManager and records what the attached ActionListener hears. load
 * parses the JSON, attaches the listener to that param, asks AdManager to load the same JSON, then
 * idles the main looper so the callbacks arrive. One case expects a video placement to reach
 * BaiduAdapter and end with the network's no-ad answer; the other expects a banner type to be
 * refused at once.
 */
@RunWith(RobolectricTestRunner::class)
class BaiduAdapterTest {
    private val events = mutableListOf<String>()

    private val listener = object : ActionListener {
        override fun onStart(param: AdParam?) { events += "start" }
        override fun onStop(param: AdParam?) { events += "stop" }
        override fun onPause(param: AdParam?) {}
        override fun onClicked(param: AdParam?) {}
        override fun onFailure(param: AdParam?, error: AdError2?) { events += "openFail" }
        // Load failures arrive through onEvent, and fourthDetail carries the message text matched
        // below.
        override fun onEvent(error: AdError2?) { events += "loadFail:" + error?.fourthDetail }
    }

    private fun load(json: String): AdParam {
        val param = AdManager.getManager().parseParam(json)
        AdNetwork.getInstance().attachAd(param, listener)
        // loadAd is given the JSON string again rather than the parsed param, so both must
        // describe the same ad.
        AdManager.getManager().loadAd(json)
        shadowOf(Looper.getMainLooper()).idle()
        return param
    }

    @Test
    fun rewardVideoGoesThroughTheBaiduAgentAndEndsWithTheNetworksNoAd() {
        val param = load("""{"id":"21","agent":"baidu","type":"video","code":"7001","status":"1"}""")
        assertTrue(AdManager.getManager().getAdapter("baidu") is BaiduAdapter)
        // Exactly one event arrives: a load failure, with no start or stop.
        assertEquals(1, events.size)
        assertTrue(events[0], events[0].startsWith("loadFail:no ad"))
        // The failed load leaves the param in STATUS_READY.
        assertEquals(AdParam.STATUS_READY, param.status)
    }

    @Test
    fun typeTheNetworkDoesNotServeFailsAtOnce() {
        load("""{"id":"22","agent":"baidu","type":"banner","code":"7002","status":"1"}""")
        // A banner request is rejected with this fixed message, and nothing else reaches the
        // listener.
        assertEquals(listOf("loadFail:Pexin don't have this type Ad"), events)
    }
}
