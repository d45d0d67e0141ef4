/*
 * Checks that NativeAdSlot turns a native ad into banner data even when the ad brought no
 * pictures. It puts an AdPlatformAdapter for the param's agent into AdManager's private adapters
 * map by reflection, so the slot's load obtains the NativeAd built here through getNativeAd.
 * Afterwards it takes the entry out again so the map is as it was.
 */
package ads.nativead.slot

import ad.manager.core.AdContainer
import ad.manager.core.AdManager
import ad.manager.core.AdParam
import ad.manager.core.AdPlatformAdapter
import ad.manager.core.AdSource
import ads.nativead.NativeAd
import app.ui.banner.session.ActionInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NativeAdSlotTest {
    @Test
    fun aNativeAdWithoutPicturesStillGetsItsView() {
        val app = RuntimeEnvironment.getApplication()
        // AdManager is given the application through its start-up hook before parseParam and the
        // adapter lookup are used.
        AdManager.getManager().applicationOnCreate(app)
        // The agent "feedtest" is the key the adapter is stored under below, and the id "81" is
        // what the slot's data must carry.
        val param = AdManager.getManager().parseParam("""{"id":"81","agent":"feedtest","type":"msg","code":"8101","status":"1"}""")
        val ad = NativeAd(app, param)
        // the network's adapter for the param's agent hands over the loaded ad, which brought no pictures
        @Suppress("UNCHECKED_CAST")
        val adapters = AdManager::class.java.getDeclaredField("adapters").apply { isAccessible = true }
            .get(AdManager.getManager()) as MutableMap<String, AdPlatformAdapter>
        // The lifecycle overrides do nothing; the assertion depends on getNativeAd returning the
        // ad built above.
        adapters["feedtest"] = object : AdPlatformAdapter() {
            override fun getName() = "feedtest"
            override fun loadAdSource(source: AdSource?) {}
            override fun loadAD(param: AdParam?) {}
            override fun openAD(param: AdParam?, container: AdContainer?) {}
            override fun checkAD(param: AdParam?) {}
            override fun closeAD(param: AdParam?) {}
            override fun clearTimeOutAd(param: AdParam?) {}
            override fun getNativeAd(param: AdParam?) = ad
        }

        // The finally block removes the entry even if loadAd throws or the assertion fails, since
        // the map belongs to the AdManager singleton and would otherwise carry over into other
        // tests.
        try {
            val data = NativeAdSlot(ActionInfo("feed", "msg", "feed"), param).loadAd(app, "feed", null, null)
            // The data carries the param's id, the string "81" read as the number 81.
            assertEquals(81, data.bannerId)
        } finally {
            adapters.remove("feedtest")
        }
    }
}
