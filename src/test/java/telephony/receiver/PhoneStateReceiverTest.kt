/*
 * Sends PhoneStateReceiver a sequence of phone-state broadcasts. It checks the receiver's static
 * in-call flag and counts the events the receiver posts on the default EventBus, to which the test
 * subscribes itself.
 */
package telephony.receiver

import android.content.Intent
import android.telephony.TelephonyManager
import androidx.test.core.app.ApplicationProvider
import app.monitor.core.events.model.BaseBindingFragment
import app.security.crypto.text.codec.StringDecoder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PhoneStateReceiverTest {
    /**
     * Counts BaseBindingFragment events that reach onCallStarted; JUnit builds a new test instance
     * per test, so it starts at zero.
     */
    private var posted = 0

    @Subscribe
    fun onCallStarted(event: BaseBindingFragment) {
        posted++
    }

    private fun receive(state: String) = PhoneStateReceiver().onReceive(
        ApplicationProvider.getApplicationContext(),
        // the action and extra names as the receiver reads them (hidden strings, undecoded)
        Intent(StringDecoder.decode(byteArrayOf(), 68)).putExtra(StringDecoder.decode(byteArrayOf(), 155), state)
    )

    @Test
    fun ringingStartsOneCallEventAndIdleEndsTheCall() {
        // Registration comes before the first broadcast, and the finally block unregisters, so the
        // default bus keeps no subscriber after the test.
        EventBus.getDefault().register(this)
        try {
            receive(TelephonyManager.EXTRA_STATE_RINGING)
            receive(TelephonyManager.EXTRA_STATE_OFFHOOK)
            assertTrue(PhoneStateReceiver.isInCall())
            // Off-hook after ringing posts no second event: the count stays at one.
            assertEquals(1, posted)
            receive(TelephonyManager.EXTRA_STATE_IDLE)
            assertFalse(PhoneStateReceiver.isInCall())
        } finally {
            EventBus.getDefault().unregister(this)
        }
    }
}
