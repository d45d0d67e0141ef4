/*
 * Checks AccountFragment with no stored records: the month tab shows its no-data view and a total
 * of 0.0, and tapping the month text hides the month data and shows the year list.
 */
package app.account.tab.fragment

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AccountFragmentTest {

    @Test
    fun withNoRecordsTheMonthTabShowsNoDataAndTheMonthSwitchShowsTheYearList() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = AccountFragment()
        // commitNow attaches the fragment synchronously, so its binding exists on the next line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Idling runs everything queued on the main looper before the views are read.
        shadowOf(Looper.getMainLooper()).idle()
        val binding = fragment.binding
        assertEquals(View.VISIBLE, binding.accountNoData.visibility)
        // With no records, the total is a zero formatted as 0.0.
        assertEquals("0.0", binding.titleText.text.toString())

        // The click switches the view, and the idle after it lets the change apply before the
        // visibilities are checked.
        binding.monthText.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, binding.accountMonthData.visibility)
        assertEquals(View.VISIBLE, binding.accountYearData.visibility)
    }
}
