package app.adapter.gdt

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
class GdtAdapterTest {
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
    fun rewardVideoGoesThroughTheGdtVideoAgentAndEndsWithTheNetworksNoAd() {
        val json = """{"id":"51","agent":"gdt","type":"video","code":"9001","status":"1"}"""
        AdManager.getManager().applicationOnCreate(RuntimeEnvironment.getApplication())
        val param = AdManager.getManager().parseParam(json)
        AdNetwork.getInstance().attachAd(param, listener)
        AdManager.getManager().loadAd(json)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(AdManager.getManager().getAdapter("gdt") is GdtAdapter)
        assertEquals(1, events.size)
        assertTrue(events[0], events[0].startsWith("loadFail:"))
        assertEquals(AdParam.STATUS_READY, param.status)
    }
}
