/*
 * Checks that AdDialogHelper.loadAd passes its placement to the app's ad router and relays the
 * router's outcome to the callback, which here is a single ERROR.
 */
package app.ads.dialog

import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.ui.banner.session.ActionType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdDialogHelperTest {
    @Test
    fun adOfAPlacementGoesToTheAppsAdRouterWhichFindsNoAdConfigYet() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val events = mutableListOf<ActionType>()
        // The outcome is expected synchronously, since the looper is not idled before the
        // assertion.
        AdDialogHelper.loadAd("home_banner", FrameLayout(activity), activity) { events += it }
        // the start registered AdDataCallback as the popup router; without the ad config it answers ERROR
        assertEquals(listOf(ActionType.ERROR), events)
    }
}
