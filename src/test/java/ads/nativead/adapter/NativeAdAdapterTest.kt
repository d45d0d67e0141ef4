/*
 * Checks that binding a NativeAdAdapter row to an SdkInfo placement passes the placement's outcome
 * straight to the Receiver given at construction. The outcome is expected during onBindViewHolder
 * itself, because the main looper is never idled before the assertion.
 */
package ads.nativead.adapter

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.model5.Receiver
import app.sdk.model.SdkInfo
import app.ui.banner.session.ActionType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NativeAdAdapterTest {
    @Test
    fun aRowAsksTheAppsAdRouterForItsPlacementAndHandsOnTheOutcome() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val events = mutableListOf<ActionType>()
        // Each ActionType the adapter reports is appended, so the assertion also checks that
        // exactly one outcome arrives.
        val adapter = NativeAdAdapter(activity, Receiver { events += it })
        val holder = adapter.onCreateViewHolder(LayoutInflater.from(activity), FrameLayout(activity))
        // Creating the holder issues no request; binding it is what asks for the "feed_native"
        // placement.
        adapter.onBindViewHolder(holder, SdkInfo("feed_native"))
        // the start registered AdDataCallback as the popup router; without the ad config it answers ERROR
        assertEquals(listOf(ActionType.ERROR), events)
    }
}
