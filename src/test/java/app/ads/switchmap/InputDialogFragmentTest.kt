/*
 * Covers InputDialogFragment for a placement that no ad serves: it reports ERROR and removes
 * itself from the fragment manager. When it is opened through PermissionDialogHelper with
 * cancelable true, the dialog shown is cancelable.
 */
package app.ads.switchmap

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.model5.Receiver
import app.ui.banner.session.ActionType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class InputDialogFragmentTest {

    @Test
    fun placementThatNoAdServesIsReportedAndTheDialogClosesItself() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val events = mutableListOf<ActionType>()
        // show2 adds the dialog under the tag AdD, and the idle lets the transaction and the ad
        // request run.
        InputDialogFragment.create("jkzs_plaque", Receiver { events += it }).show2(activity.supportFragmentManager, "AdD")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(ActionType.ERROR), events)
        // Nothing is left under the tag after the report, so the dialog dismissed itself.
        assertNull(activity.supportFragmentManager.findFragmentByTag("AdD"))
    }

    @Test
    fun permissionDialogAskedCancelableCanBeCancelled() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val cancelable = mutableListOf<Boolean>()
        PermissionDialogHelper.request("jkzs_plaque", activity, true, Receiver {
            // The receiver reads isCancelable on every InputDialogFragment attached at the moment
            // it is called.
            activity.supportFragmentManager.fragments.filterIsInstance<InputDialogFragment>().forEach { cancelable += it.isCancelable }
        })
        shadowOf(Looper.getMainLooper()).idle()
        // distinct collapses repeated readings, so the check holds however many times the receiver
        // ran, as long as every reading was true.
        assertEquals(listOf(true), cancelable.distinct())
    }
}
