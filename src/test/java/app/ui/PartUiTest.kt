/*
 * Three independent UI checks. A plain activity reaches the resumed state when launched through
 * ActivityScenario. A refreshed GridConfig ends with span count 50 and a positive timestamp. A
 * result view holder built from BannerData shows the banner's texts, holds the anchor view in its
 * container and passes action clicks to the banner's listener.
 */
package app.ui

import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ApplicationProvider
import app.cache.pages.model.BannerData
import app.ui.holder2.ResultViewHolder
import androidx.test.core.app.ActivityScenario
import app.ui.grid.config.GridConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PartUiTest {
    @Test
    fun plainActivityStartsFromItsManifestEntryAndResumes() {
        // use closes the scenario at the end of the block, which tears the activity down.
        ActivityScenario.launch(PlainActivity::class.java).use { scenario ->
            assertEquals(Lifecycle.State.RESUMED, scenario.state)
        }
    }

    @Test
    fun refreshedGridConfigGoesBackToItsSpanCountAndTakesANewTimestamp() {
        val config = GridConfig(spanCount = 3)
        // The timestamp is zeroed first, so a positive value afterwards can only come from
        // refresh.
        config.timestamp = 0L
        config.refresh()
        // The constructor was given 3, yet after refresh the count must read 50.
        assertEquals(50, config.spanCount)
        assertTrue(config.timestamp > 0L)
    }

    @Test
    fun resultCardShowsTheBannerTextsAndHandsItsActionClickOn() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val anchor = View(context)
        val banner = BannerData(1, "title", "subtitle", anchor, 0, null, "label", "", null)
        var clicked: View? = null
        banner.clickListener = View.OnClickListener { clicked = it }
        val holder = ResultViewHolder()
        holder.create(context, FrameLayout(context), banner)
        // The fields cross over: the banner's title goes into bodyText, its subtitle into
        // titleText, and its label into subtitleText.
        assertEquals("title", holder.binding.bodyText.text.toString())
        assertEquals("subtitle", holder.binding.titleText.text.toString())
        assertEquals("label", holder.binding.subtitleText.text.toString())
        // The anchor carried by the banner must now be a child of the holder's container.
        assertEquals(anchor.parent, holder.binding.container)
        holder.binding.actionView.performClick()
        // The listener receives the action view itself.
        assertEquals(holder.binding.actionView, clicked)
    }
}
