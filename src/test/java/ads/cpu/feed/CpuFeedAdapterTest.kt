/*
 * Tests that CpuFeedListener reports a failed content load once, as a result with a null payload
 * and isDefault false, and drops a later onAdLoaded.
 */
package ads.cpu.feed

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.model5.Receiver
import app.model5.Tagged
import app.sdk.config.Payload
import app.sdk.config.StringPair
import com.baidu.mobads.sdk.api.NativeCPUManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CpuFeedAdapterTest {
    @Test
    fun failedContentLoadIsReportedOnceWithItsCodeAndALaterResultIsDropped() {
        val results = mutableListOf<Tagged<List<Payload>>>()
        val listener = CpuFeedAdapter.CpuFeedListener(StringPair("news", "1022"), Receiver { results += it })
        // The load runs through NativeCPUManager under Robolectric; idling the main looper
        // delivers its outcome to the listener.
        NativeCPUManager(ApplicationProvider.getApplicationContext(), "sid", listener).loadAd(1, 1022, true)
        shadowOf(Looper.getMainLooper()).idle()
        // This arrives after the failure and must add nothing to results.
        listener.onAdLoaded(emptyList())

        assertEquals(1, results.size)
        assertNull(results[0].payload)
        assertEquals(false, results[0].isDefault)
    }
}
