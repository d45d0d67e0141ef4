/*
 * Round-trips a Payload by putting it in a Bundle, writing the Bundle to a Parcel and reading it
 * back. It then compares every listed field of the sent and received objects.
 */
package app.sdk.config

import android.os.Bundle
import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PayloadTest {

    @Test
    fun aPayloadSentInABundleArrivesWithItsFields() {
        val sent = Payload().apply {
            type = 2; title = "Rain"; url = "http://x/1"; items = listOf("a", "b")
            enabled = true; pair = StringPair("k", "v"); isHidden = true
        }
        val parcel = Parcel.obtain()
        Bundle().apply { putParcelable("p", sent) }.writeToParcel(parcel, 0)
        // Resets the read position to 0 so readBundle starts at the first written byte.
        parcel.setDataPosition(0)
        // Passing Payload's class loader lets the Bundle resolve the Parcelable class when it
        // unparcels the entry.
        val got = parcel.readBundle(Payload::class.java.classLoader)!!.getParcelable<Payload>("p")!!
        parcel.recycle()
        // Comparing lists of field values avoids relying on Payload's own equals.
        val fields = { p: Payload -> listOf(p.type, p.title, p.url, p.items, p.enabled, p.pair, p.isHidden) }
        assertEquals(fields(sent), fields(got))
    }
}
