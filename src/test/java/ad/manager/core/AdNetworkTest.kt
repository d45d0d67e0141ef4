/*
 * Tests AdNetwork and AdParam state: a load for an unknown position, an ad whose agent has no
 * adapter, opening and closing an attached ad, one-time failure reports, rewards, and parsing an
 * empty JSON object. The listener and the load callback each append to events, so every assert
 * checks both which callbacks ran and their order.
 */
package ad.manager.core

import ad.manager.common.game.reward.AdRewardHelper
import ad.manager.core.listener.ActionListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdNetworkTest {
    private val events = mutableListOf<String>()

    private val listener = object : ActionListener {
        override fun onStart(param: AdParam?) { events += "start" }
        override fun onStop(param: AdParam?) { events += "stop" }
        override fun onPause(param: AdParam?) { events += "pause" }
        override fun onClicked(param: AdParam?) { events += "click" }
        override fun onFailure(param: AdParam?, error: AdError2?) { events += "fail:" + error?.fourthDetail }
        override fun onEvent(error: AdError2?) { events += "loadFail:" + error?.fourthDetail }
    }

    @Test
    fun loadOfAPositionTheCoreDoesNotKnowEndsAtOnceWithItsError() {
        AdNetwork.getInstance().loadAd("home_banner", object : AdNetwork.Callback {
            override fun onStart() { events += "start" }
            override fun onDeliver(param: AdParam?) { events += "deliver" }
            override fun onExecute(param: AdParam?, error: AdError2?) { events += "execute" }
            override fun onResult(error: AdError2?) { events += "result:" + error?.firstDetail }
            override fun onStop() { events += "stop" }
        })
        // The load starts and stops, with a result whose firstDetail is -1 in between; deliver and
        // execute never run.
        assertEquals(listOf("start", "result:-1", "stop"), events)
    }

    @Test
    fun adOfAnAgentWithoutAdapterFailsItsLoadAndLeavesTheManager() {
        val json = """{"id":"7","agent":"nobody","type":"plaque","positionName":"p"}"""
        val param = AdManager.getManager().parseParam(json)
        AdNetwork.getInstance().attachAd(param, listener)
        AdManager.getManager().loadAd(json)
        // The failure text names the agent; the param returns to STATUS_READY and id 7 is no
        // longer held by the manager.
        assertEquals(listOf("loadFail:no ad network for agent nobody"), events)
        assertEquals(AdParam.STATUS_READY, param.status)
        assertNull(AdManager.getManager().getAdParam(7))
    }

    @Test
    fun openedAdIsOpenedOnceAndItsCloseTellsTheListener() {
        val param = AdManager.getManager().parseParam("""{"id":"8","status":"3","type":"video"}""")
        AdNetwork.getInstance().attachAd(param, listener)
        // A second onOpenSuccess adds no second start, and a failure reported after the open adds
        // no fail. The param stays STATUS_PENDING until onClose, which reports stop, sets
        // STATUS_CLOSED and drops id 8 from the manager.
        param.onOpenSuccess()
        param.onOpenSuccess()
        param.reportFailNoCode("", "late")
        assertEquals(AdParam.STATUS_PENDING, param.status)
        param.onClose()
        assertEquals(listOf("start", "stop"), events)
        assertEquals(AdParam.STATUS_CLOSED, param.status)
        assertNull(AdManager.getManager().getAdParam(8))
    }

    @Test
    fun openFailureIsReportedOnce() {
        val param = AdManager.getManager().parseParam("""{"id":"9","status":"3","type":"plaque"}""")
        AdNetwork.getInstance().attachAd(param, listener)
        // Only the first failure reaches the listener, carrying its message as fourthDetail.
        param.reportFailNoCode("", "no container")
        param.reportFailNoCode("", "again")
        assertEquals(listOf("fail:no container"), events)
    }

    @Test
    fun rewardAfterTheVideoOpenedIsForwarded() {
        val param = AdManager.getManager().parseParam("""{"id":"10","status":"3","type":"video"}""")
        // No listener is attached here; onReward after onOpenSuccess still sets AdRewardHelper's
        // rewarded flag.
        param.onOpenSuccess()
        param.onReward()
        assertTrue(AdRewardHelper.isRewarded())
    }

    @Test
    fun emptyJsonObjectParsesToNoParams() {
        assertEquals(emptyMap<String, String>(), AdManager.getManager().parseParams("{}"))
    }
}
