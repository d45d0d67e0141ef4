/*
 * Shows a guide bubble over a 100 by 100 anchor view and sends one tap through the bubble's layer.
 * It checks that the tap clicks the anchor and dismisses the bubble, and that the callbacks arrive
 * in order. It also checks one value of the bubble's interval helper.
 */
package app.main.dazibao.guide

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.main.dazibao.guide.binding.GuideBubbleFactory
import app.model5.Receiver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GuideBubbleFactoryTest {

    @Test
    fun tapOnTheAnchorClicksItAndTakesTheBubbleDown() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val anchor = View(activity)
        activity.setContentView(FrameLayout(activity).apply { addView(anchor, FrameLayout.LayoutParams(100, 100)) })
        // Lays out the anchor before the bubble is created, so the bubble has the anchor's size
        // and position to work with.
        shadowOf(Looper.getMainLooper()).idle()
        val events = mutableListOf<String>()
        // Each callback adds its name to events, which records the order they ran in.
        val bubble = GuideBubbleFactory.createGuideBubble(activity, anchor, { events += "click" },
            Receiver { events += "shown" }, Receiver { events += "dismissed" })
        shadowOf(Looper.getMainLooper()).idle()
        // An ACTION_UP at (10, 10) falls inside the anchor's 100 by 100 area.
        val tap = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10f, 10f, 0)
        // The bubble's layer is the last child added to the decor view, so it sits above the
        // content.
        val layer = (activity.window.decorView as ViewGroup).let { it.getChildAt(it.childCount - 1) }
        layer.dispatchTouchEvent(tap)
        // Showing comes first. The tap then clicks the anchor and dismisses the bubble.
        assertEquals(listOf("shown", "click", "dismissed"), events)
        assertFalse(bubble.isShowing())
        // A fixed value check: an argument of 6 gives 8.
        assertEquals(8, GuideBubbleFactory.intervalMinutes(6))
    }
}
