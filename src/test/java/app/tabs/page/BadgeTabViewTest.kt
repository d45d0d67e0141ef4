/*
 * Puts a BadgeTabView into an activity and checks that it shows its name. It also checks that the
 * count badge and the dot badge are never visible together. Setting a count shows the count text
 * and hides the dot. Setting the boolean form hides the count and shows the dot.
 */
package app.tabs.page

import android.widget.FrameLayout
import android.widget.TextView
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.ui.tabs.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BadgeTabViewTest {

    @Test
    fun tabShowsItsNameAndOneBadgeAtATime() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The name is set before the view is attached to the window.
        val tab = BadgeTabView(activity).apply { mName = "Home" }
        activity.setContentView(FrameLayout(activity).apply { addView(tab) })
        tab.setBadge(3)
        assertEquals("Home", tab.findViewById<TextView>(R.id.kits_tab_name).text.toString())
        val count = tab.findViewById<TextView>(R.id.kits_tab_count)
        val dot = tab.findViewById<View>(R.id.kits_tab_dot)
        // One Triple asserts the count text, the count visibility and the dot visibility together.
        assertEquals(Triple("3", View.VISIBLE, View.GONE), Triple(count.text.toString(), count.visibility, dot.visibility))
        tab.setBadge(true)
        // The boolean overload replaces the count badge rather than adding a dot next to it.
        assertEquals(View.GONE to View.VISIBLE, count.visibility to dot.visibility)
    }
}
