/*
 * Opens the junk detail fragment through its ARouter path and checks three things: the app's
 * cached tracks appear as two rows, the button shows the selected total, and tapping a row's left
 * image unchecks that group. Before the fragment is built, the test starts ARouter and puts the
 * app into MemoryCache. The fragment reads the app from that cache when it loads.
 */
package app.junk.clean

import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import app.base.helper.MemoryCache
import app.core.strings.StringDecoder
import app.lifecycle.queue.hook.dispatch.LifecycleHooks
import app.model5.MediaItem
import app.model5.Track
import app.ui.databinding3.ItemBinding
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import o0ooo.o00OO.o0OOO0O0_2

@RunWith(RobolectricTestRunner::class)
class JunkDetailFragmentTest {

    @Test
    fun routeListsTheJunkGroupsAndUnchecksAGroup() {
        // Starts ARouter. Without this the path lookup below finds no fragment.
        LifecycleHooks.getInstance().onCreate(ApplicationProvider.getApplicationContext<Application>())
        val app = MediaItem(
            title = "a", subtitle = "com.a",
            tracks = listOf(Track(key = "com.a", position = 1, endTime = 2048), Track(key = "com.a", position = 2, endTime = 50))
        )
        // the selection goes under the key that the fragment reads (a hidden string, undecoded)
        MemoryCache.getInstance().put(StringDecoder.decode(byteArrayOf(), 140), mutableListOf(app))
        // navigation() builds the fragment without adding it. The cast fails if the path leads to
        // another type.
        val fragment = ARouter.getInstance().build("/scene/fragment/junk_detail").navigation() as JunkDetailFragment
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Runs the work posted to the main looper so the list and button are filled before they
        // are read.
        shadowOf(Looper.getMainLooper()).idle()

        val recycler = fragment.binding.recyclerView
        // The RecyclerView needs a measure and layout pass before it creates view holders. Without
        // one, findViewHolderForAdapterPosition returns null.
        recycler.measure(1080, 1920)
        recycler.layout(0, 0, 1080, 1920)
        assertEquals(2, recycler.adapter!!.itemCount)
        assertEquals("2.0KB", fragment.binding.button.text.toString())
        // Reads the first row's ItemBinding from its item view. The `!!` fails the test if there
        // is none.
        val row = o0OOO0O0_2.o0oOOOoo<ItemBinding>(recycler.findViewHolderForAdapterPosition(0)!!.itemView)!!
        // The first row is the 2048-byte track, shown as "2.0KB".
        assertEquals("2.0KB", row.titleView.text.toString())
        row.leftImage.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // With the 2048 group unchecked, only the 50-byte group is still selected, so the button
        // shows "50B".
        assertEquals("50B", fragment.binding.button.text.toString())
    }
}
