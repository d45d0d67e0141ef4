/*
 * Checks that RecyclerPagerAdapter tells a ViewPager about items added after the pager took the
 * adapter but before its first layout. It uses a minimal holder and adapter with a single view
 * type.
 */
package ui.animation

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RecyclerPagerAdapterTest {

    /**
     * The holder's layout is a plain View built from the application context, and its init, bind
     * and recycle steps do nothing.
     */
    class Holder : RecyclerPagerAdapter.ItemHolder<Any>() {
        override fun getLayoutRes(): Any = View(ApplicationProvider.getApplicationContext())
        override fun initItem(item: Any?, iposition: Int, converview: View?) {}
        override fun bind(issrolling: Boolean, item: Any?, iposition: Int, converview: View?) {}
        override fun onRecycle() {}
    }

    class Adapter(app: Application) : RecyclerPagerAdapter<Holder>(app) {
        override fun getItemViewType(position: Int) = 0
        /**
         * Every position has view type 0 and gets a new Holder.
         */
        override fun onCreateHolder(parent: ViewGroup?, viewType: Int, iposition: Int) = Holder()
        override fun bindHolder(holder: Holder?, item: Any?, iposition: Int, issrolling: Boolean) {}
    }

    @Test
    fun itemsAddedBeforeThePagerShowsAPageReachThePager() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val adapter = Adapter(activity.application)
        adapter.setItems(listOf<Any>("first"))
        val pager = ViewPager(activity)
        pager.adapter = adapter

        // The list grows from one item to two before the first layout; without a notification from
        // the adapter, ViewPager would throw at layout because the counts differ.
        adapter.addItems(listOf<Any>("second"))
        // the pager checks at its first layout that the adapter's count is the one it was told of
        activity.setContentView(pager)
        shadowOf(Looper.getMainLooper()).idle()

        // ViewPager keeps the current page and one neighbour on each side, so both items are
        // attached here.
        assertEquals(2, pager.childCount)
    }
}
