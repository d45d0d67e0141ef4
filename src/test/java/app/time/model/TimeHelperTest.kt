/*
 * Saves an OpenTime under a key through TimeHelper, reads it back and compares all three times. It
 * then checks that getOpenTime gives null for an absent key and for stored strings that have too
 * few parts or a non-numeric part. MMKV is initialised first.
 */
package app.time.model

import androidx.test.core.app.ApplicationProvider
import app.time.model.util.KeyValueStore
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TimeHelperTest {

    @Test
    fun savedRecordReadsBackAndBadRecordsAreRejected() {
        MMKV.initialize(ApplicationProvider.getApplicationContext())
        val t = OpenTime().apply { serverTime = 1700; localTime = 1600; startTime = 50 }
        TimeHelper.saveOpenTime("k", t)
        val back = TimeHelper.getOpenTime("k")!!
        assertEquals(listOf(1700L, 1600L, 50L), listOf(back.serverTime, back.localTime, back.startTime))

        assertNull(TimeHelper.getOpenTime("missing"))
        // A record with two parts instead of three is refused.
        KeyValueStore.putString("k", "1|2")
        assertNull(TimeHelper.getOpenTime("k"))
        // Three parts, but the middle one is not a number, so the record reads back as null.
        KeyValueStore.putString("k", "1|x|3")
        assertNull(TimeHelper.getOpenTime("k"))
    }
}
