package ads.headline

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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HeadlineAdapterTest {
    private val events = mutableListOf<String>()

    private val listener = object : ActionListener {
        override fun onStart(param: AdParam?) {}
        override fun onStop(param: AdParam?) {}
        override fun onPause(param: AdParam?) {}
        override fun onClicked(param: AdParam?) {}
        override fun onFailure(param: AdParam?, error: AdError2?) {}
        override fun onEvent(error: AdError2?) { events += "loadFail:" + error?.fourthDetail }
    }

    @Test
    fun plaqueGoesThroughThePangleExpressAgentAndEndsWithTheNetworksNoAd() {
        val json = """{"id":"41","agent":"headline","type":"plaque","code":"8001","status":"1"}"""
        AdManager.getManager().applicationOnCreate(RuntimeEnvironment.getApplication())
        val param = AdManager.getManager().parseParam(json)
        AdNetwork.getInstance().attachAd(param, listener)
        AdManager.getManager().loadAd(json)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(AdManager.getManager().getAdapter("headline") is HeadlineAdapter)
        assertEquals(1, events.size)
        assertTrue(events[0], events[0].startsWith("loadFail:"))
        assertEquals(AdParam.STATUS_READY, param.status)
    }
}
