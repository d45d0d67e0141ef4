package app.cleaner.card

import app.feed.storage.SettingsStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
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
}
