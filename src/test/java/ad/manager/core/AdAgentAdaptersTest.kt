/*
 * Robolectric tests of the ad agents: loading through the headline and gdt adapters, headline SDK
 * start-up, and how banner feeds, messages and splashes fail or close. Every test first runs
 * AdManager.applicationOnCreate, and idling the main looper lets posted callbacks run before the
 * asserts. Only the listener's onEvent records anything, so events holds load failures alone.
 */
package ad.manager.core

import ad.express.BannerFeedListener
import ad.express.HeadlineAdInitializer
import ad.express.HeadlineAdManager
import ad.express.HeadlineSplash
import ad.express.agent.BaiduSplashAgent
import ads.headline.HeadlineAdapter
import app.adapter.gdt.GdtAdapter
import ad.manager.core.listener.ActionListener
import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
/** Each agent family's adapter, created by AdManager from the ad's "agent", loads through its agent to the network's "no ad". */
class AdAgentAdaptersTest {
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
        load("""{"id":"41","agent":"headline","type":"plaque","code":"8001","status":"1"}""")
        // load has already required exactly one load failure; this line only checks which adapter
        // the headline agent maps to.
        assertTrue(AdManager.getManager().getAdapter("headline") is HeadlineAdapter)
    }

    @Test
    fun rewardVideoGoesThroughTheGdtVideoAgentAndEndsWithTheNetworksNoAd() {
        load("""{"id":"51","agent":"gdt","type":"video","code":"9001","status":"1"}""")
        assertTrue(AdManager.getManager().getAdapter("gdt") is GdtAdapter)
    }

    @Test
    fun headlineSdkStartsWhenTheAppIdArrivesAfterAnEmptyOne() {
        AdManager.getManager().applicationOnCreate(RuntimeEnvironment.getApplication())
        // Removes any recorded Headline state, so the assert below can only pass if these init
        // calls set it.
        AdManager2.getInstance().initStates.remove("Headline")
        val initializer = HeadlineAdInitializer()
        // An empty app id first, then a real one: the later id must still start the SDK, which
        // shows as true once the looper runs.
        initializer.init("")
        initializer.init("5001")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, AdManager2.getInstance().initStates["Headline"])
    }

    @Test
    fun emptyBannerFeedFailsTheBanner() {
        AdManager.getManager().applicationOnCreate(RuntimeEnvironment.getApplication())
        val param = AdManager.getManager().parseParam("""{"id":"62","agent":"headline","type":"msg","openType":"banner","code":"8003","status":"1"}""")
        // An empty feed list, with null as the third argument, must mark the param failed.
        BannerFeedListener(HeadlineAdManager(), param, null).onFeedAdLoad(emptyList())
        assertTrue(param.isFailed)
    }

    @Test
    fun messageOpenedWithoutALoadedAdFailsInsteadOfCrashing() {
        AdManager.getManager().applicationOnCreate(RuntimeEnvironment.getApplication())
        val param = AdManager.getManager().parseParam("""{"id":"61","agent":"headline","type":"msg","openType":"msg","code":"8002","status":"1"}""")
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // No ad was loaded for this param and the container has no parent, so openMessage must
        // fail the param rather than throw.
        HeadlineAdManager().openMessage(param, object : AdContainer {
            override fun addADView(view: View, type: String) {}
            override fun getActivity(): Activity = activity
            override fun getParent(): ViewGroup? = null
        })
        assertTrue(param.isFailed)
    }

    @Test
    fun baiduSplashOpenedWithoutAContainerFailsInsteadOfCrashing() {
        AdManager.getManager().applicationOnCreate(RuntimeEnvironment.getApplication())
        val param = AdManager.getManager().parseParam("""{"id":"81","agent":"baidu","type":"splash","code":"8101","status":"1"}""")
        // A null container fails the splash param.
        BaiduSplashAgent().openSplash(param, null)
        assertTrue(param.isFailed)
    }

    @Test
    fun aShownSplashThatIsDismissedOrRemovedEndsItsAdOnce() {
        AdManager.getManager().applicationOnCreate(RuntimeEnvironment.getApplication())
        var closes = 0
        // This AdParam subclass counts onClose calls and still runs the base close.
        val param = object : AdParam(hashMapOf("id" to "71", "type" to "splash")) {
            override fun onClose() {
                closes++
                super.onClose()
            }
        }
        val splash = HeadlineSplash()
        splash.callback = param
        // isShown is set to true before each path, so dismissSplash and removeSplash both act on a
        // shown splash; two closes means one per path.
        splash.isShown = true
        splash.dismissSplash()
        shadowOf(Looper.getMainLooper()).idle()
        splash.isShown = true
        splash.removeSplash(param)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, closes)
    }

    /**
     * Loads the ad described by json with the listener attached, then requires the load to end
     * with exactly one loadFail event and the param back at STATUS_READY.
     */
    private fun load(json: String) {
        AdManager.getManager().applicationOnCreate(RuntimeEnvironment.getApplication())
        val param = AdManager.getManager().parseParam(json)
        // Attached before loadAd so that the listener hears the failure.
        AdNetwork.getInstance().attachAd(param, listener)
        AdManager.getManager().loadAd(json)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, events.size)
        assertTrue(events[0], events[0].startsWith("loadFail:"))
        assertEquals(AdParam.STATUS_READY, param.status)
    }
}
