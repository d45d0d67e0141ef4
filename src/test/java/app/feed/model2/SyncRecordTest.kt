/*
 * Round-trips a SyncRecord through a Parcel and checks that its type and update time survive.
 */
package app.feed.model2

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SyncRecordTest {

    @Test
    fun recordKeepsItsTypeAndTimeThroughAParcel() {
        val parcel = Parcel.obtain()
        SyncRecord(611, 1234L).writeToParcel(parcel, 0)
        // Rewinds the parcel so the creator reads from the first written byte.
        parcel.setDataPosition(0)

        val restored = SyncRecord.CREATOR.createFromParcel(parcel)!!
        parcel.recycle()
        assertEquals(611, restored.type)
        assertEquals(1234L, restored.updateTime)
    }
}
