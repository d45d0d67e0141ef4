/*
 * Tests the calendar home screen. The first test gets CalendarHomeFragment from its router path,
 * opens the date picker from the first card and sets the year, month and day wheels. After
 * confirming, it expects the title to show that date with its weekday and the picker to be gone.
 * The second test builds CalendarCardAdapter on its own with one luck entry and reads each
 * RatingBar's private star count, expecting one star per 20 points. Both tests measure and lay out
 * the RecyclerView by hand so their first view holder exists.
 */
package app.calendar.constellation

import android.app.Application
import android.view.View
import android.widget.LinearLayout
import android.widget.NumberPicker
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.calendar.data.CalendarDate
import app.calendar.data.CalendarStore
import app.calendar.data.KeyedValue
import app.lifecycle.queue.hook.dispatch.LifecycleHooks
import app.resources.calendar.ViewIds
import com.alibaba.android.arouter.launcher.ARouter
import com.hedgehog.ratingbar.RatingBar
import com.module.calendar.R
import com.tool.calendar.data.entity.LuckEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class CalendarHomeFragmentTest {

    @Test
    fun pickedDateBecomesTheTitle() {
        // Runs the app's start hooks by hand before the router lookup below.
        LifecycleHooks.getInstance().onCreate(ApplicationProvider.getApplicationContext<Application>())
        val fragment = ARouter.getInstance().build("/calendar/home/fragment").navigation() as CalendarHomeFragment
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        try {
            val recycler = fragment.binding.recycleView
            // Measuring and laying out at 1080×1920 creates the view holders, so position 0 can be
            // found.
            recycler.measure(1080, 1920)
            recycler.layout(0, 0, 1080, 1920)
            // the calendar card's date button opens the date picker
            recycler.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(ViewIds.time_iv).performClick()
            // The month wheel counts from zero: 4 picks May, which the title shows as 5月.
            val wheels = activity.findViewById<LinearLayout>(ViewIds.timepicker)
            (wheels.getChildAt(0) as NumberPicker).value = 2030
            (wheels.getChildAt(1) as NumberPicker).value = 4 // May
            (wheels.getChildAt(2) as NumberPicker).value = 20
            activity.findViewById<View>(ViewIds.tv_pickerview_confirm).performClick()
            ShadowLooper.idleMainLooper()

            // 20 May 2030 is a Monday, so the title ends in 周一; the picker view is removed once
            // the date is confirmed.
            assertEquals("2030年5月20日 周一", fragment.binding.titleIv.text.toString())
            assertNull(activity.findViewById(ViewIds.timepicker))
        } finally {
            // CalendarStore.todayData is shared state; resetting it to today keeps the picked date
            // from leaking into other tests.
            CalendarStore.todayData.value = CalendarDate.fromCalendar()
        }
    }

    /** The luck card rates love, wealth and business by their own scores (20 points a star), not by the overall one. */
    @Test
    fun luckCardStarsFollowEachScore() {
        LifecycleHooks.getInstance().onCreate(ApplicationProvider.getApplicationContext<Application>())
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val recycler = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        activity.setContentView(recycler)
        recycler.adapter = CalendarCardAdapter(activity).apply {
            setNewData(mutableListOf(KeyedValue(2, LuckEntity(all = "80", love = "40", money = "60", work = "100"))))
        }
        recycler.measure(1080, 1920)
        recycler.layout(0, 0, 1080, 1920)

        val card = recycler.findViewHolderForAdapterPosition(0)!!.itemView
        // RatingBar keeps its star count in a private field, so it is read by reflection.
        val star = RatingBar::class.java.getDeclaredField("star").apply { isAccessible = true }
        // At 20 points a star, all 80 gives 4, love 40 gives 2, money 60 gives 3 and work 100
        // gives 5, in the order synthetic, love, wealth, business.
        assertEquals(listOf(4, 2, 3, 5), listOf(R.id.rb_synthetic, R.id.rb_love, R.id.rb_wealth, R.id.rb_business)
            .map { star.getInt(card.findViewById<RatingBar>(it)) })
    }
}
