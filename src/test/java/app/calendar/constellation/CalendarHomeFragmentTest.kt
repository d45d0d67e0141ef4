package app.calendar.constellation

import android.app.Application
import android.view.View
import android.widget.LinearLayout
import android.widget.NumberPicker
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import app.calendar.data.CalendarDate
import app.calendar.data.CalendarStore
import app.lifecycle.queue.hook.dispatch.LifecycleHooks
import app.resources.calendar.ViewIds
import com.alibaba.android.arouter.launcher.ARouter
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
        LifecycleHooks.getInstance().onCreate(ApplicationProvider.getApplicationContext<Application>())
        val fragment = ARouter.getInstance().build("/calendar/home/fragment").navigation() as CalendarHomeFragment
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        try {
            val recycler = fragment.binding.recycleView
            recycler.measure(1080, 1920)
            recycler.layout(0, 0, 1080, 1920)
            // the calendar card's date button opens the date picker
            recycler.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(ViewIds.time_iv).performClick()
            val wheels = activity.findViewById<LinearLayout>(ViewIds.timepicker)
            (wheels.getChildAt(0) as NumberPicker).value = 2030
            (wheels.getChildAt(1) as NumberPicker).value = 4 // May
            (wheels.getChildAt(2) as NumberPicker).value = 20
            activity.findViewById<View>(ViewIds.tv_pickerview_confirm).performClick()
            ShadowLooper.idleMainLooper()

            assertEquals("2030年5月20日 周一", fragment.binding.titleIv.text.toString())
            assertNull(activity.findViewById(ViewIds.timepicker))
        } finally {
            CalendarStore.todayData.value = CalendarDate.fromCalendar()
        }
    }
}
