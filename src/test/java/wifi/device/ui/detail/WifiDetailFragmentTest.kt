/*
 * Opens the Wi-Fi device detail fragment through its ARouter path with a list of key-value pairs
 * and attaches it to an activity. It then checks that the recycler shows one row per pair, with
 * the pair's value in the row's name text.
 */
package wifi.device.ui.detail

import android.app.Application
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import app.feed.model2.KeyValuePair
import app.lifecycle.queue.hook.dispatch.LifecycleHooks
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import text.decoder.StringDecoder

@RunWith(RobolectricTestRunner::class)
class WifiDetailFragmentTest {

    @Test
    fun routeShowsEachDeviceDetailAsARow() {
        LifecycleHooks.getInstance().onCreate(ApplicationProvider.getApplicationContext<Application>())
        // the list goes under the key that the fragment reads (a hidden string, undecoded)
        val devices = arrayListOf(KeyValuePair("ip", "192.168.1.7"), KeyValuePair("mac", "aa:bb:cc"))
        // For a fragment path, ARouter's navigation() returns a new fragment with the extras as
        // its arguments, which is why the result can be cast and added by hand.
        val fragment = ARouter.getInstance().build("/scenes/fragment/wifi_device_detail")
            .withParcelableArrayList(StringDecoder.decode(byteArrayOf(), 49), devices)
            .navigation() as WifiDetailFragment
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val recycler = fragment.binding.recyclerView
        // A RecyclerView creates its view holders only during layout, so it is measured and laid
        // out at a fixed size before row 1 is looked up.
        recycler.measure(1080, 1920)
        recycler.layout(0, 0, 1080, 1920)
        assertEquals(2, recycler.adapter!!.itemCount)
        val row = recycler.findViewHolderForAdapterPosition(1)!!.itemView
        // Row 1 holds the second pair, so it shows the mac value.
        assertEquals("aa:bb:cc", row.findViewById<TextView>(app.R.id.name_tv).text.toString())
    }
}
