/*
 * Checks that BackgroundShowFragment pages through the CardItems passed in its arguments and shows
 * the selected card's title. The pager's list arrives asynchronously, so the test polls the main
 * looper until both cards are in the adapter.
 */
package app.background.model.show

import android.hctsdhq.cdyctsclean.R
import android.os.Bundle
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.gallery.model.CardItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BackgroundShowFragmentTest {
    /**
     * The theme is set before setup, since AppCompat views need an AppCompat theme when the
     * activity creates them.
     */
    private fun activity(): AppCompatActivity {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.Theme_AppCompat_Light_NoActionBar)
        return controller.setup().get()
    }

    /** The show page pages through the cards it is handed and titles the selected one. */
    @Test
    fun showPageTitlesTheSelectedCard() {
        val activity = activity()
        val cards = arrayListOf(CardItem("t", "a", "u1", "first", "1", "2", 10, 10), CardItem("t", "a", "u2", "second", "1", "2", 10, 10))
        // The card list goes into the arguments bundle before the fragment is added.
        val fragment = BackgroundShowFragment().apply { arguments = Bundle().apply { putParcelableArrayList("", cards) } }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // The pager's list is diffed on a background thread, then handed to the main thread.
        val adapter = fragment.binding.imagePager.adapter!!
        // Polls up to 100 times, idling the main looper and sleeping 20 ms between tries, about 2
        // seconds in all, until the adapter holds both cards.
        for (i in 0 until 100) { shadowOf(Looper.getMainLooper()).idle(); if (adapter.itemCount == 2) break; Thread.sleep(20) }
        // The first card is the selected one at start, so the title shows "first".
        assertEquals("first", fragment.binding.titleText.text.toString())
        assertEquals(2, adapter.itemCount)
    }
}
