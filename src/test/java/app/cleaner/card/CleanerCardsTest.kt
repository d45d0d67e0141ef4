/*
 * Runs three card checks in a Robolectric sandbox: asking the notice card for a page returns null
 * yet moves the stored setting to 2, the status and battery cards report hidden while no remote
 * config is loaded, and after ModuleRegistry.init the item cache yields a visible JunkCleanCard.
 */
package app.cleaner.card

import app.feed.storage.SettingsStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import app.module.init.ModuleRegistry
import oo0O00OO.OO0O000.o0oOOOoo.o0oOOOoo.cache.ItemCache
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CleanerCardsTest {

    @Test
    fun noticeCardMarksTheNoticeShownWhenItsPageIsAsked() {
        assertNull(FeedNoticeCard().createPage())
        assertEquals(2, SettingsStore.loadStore().intValue)
    }

    @Test
    fun statusAndBatteryCardsStayHiddenWithoutARemoteConfig() {
        assertFalse(StatusToolCard().isVisible())
        assertFalse(BatterySaverCard().isVisible())
    }

    @Test
    fun registryPutsTheJunkCardUnderItsTypeAndItShowsWithNoGateClosed() {
        ModuleRegistry.init()
        // 801 is the type under which init is expected to have filed the junk card.
        val card = ItemCache.instance.getItem(801)
        assertTrue(card is JunkCleanCard)
        assertTrue(card!!.isVisible())
    }
}
