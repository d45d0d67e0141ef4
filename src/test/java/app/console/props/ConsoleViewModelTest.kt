/*
 * Opens the version console from ConsoleViewModel on a bare AppCompatActivity and waits until its
 * WbVerConsoleFragment has an adapter. It then checks that the list has one row per entry at the
 * asset root, and that the first row is titled with its 1-based number, the entry name and a
 * colon.
 */
package app.console.props

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ConsoleViewModelTest {

    @Test
    fun versionConsoleListsTheAssetSplitsNumbered() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        ConsoleViewModel().showConsoleDialog(View(activity))
        shadowOf(Looper.getMainLooper()).idle()
        val console = activity.supportFragmentManager.fragments.filterIsInstance<WbVerConsoleFragment>().single()
        val deadline = System.currentTimeMillis() + 10_000
        // The adapter arrives later, so the loop sleeps and drains the main looper for up to 10
        // seconds until reading it stops throwing.
        while (!console.isAdapterReady() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val splits = activity.assets.list("")!!
        val list = console.getRecyclerView()
        // A RecyclerView creates view holders only during layout, so it is measured and laid out
        // before position 0 is looked up.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        assertEquals(splits.size, list.adapter!!.itemCount)
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("1" + splits[0] + ":", first.findViewById<TextView>(R.id.console_item_title).text.toString())
    }

    private fun WbVerConsoleFragment.isAdapterReady() = runCatching { adapter }.isSuccess
}
