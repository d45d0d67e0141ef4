/*
 * Pins the formatting helpers with worked values: 9999 stays plain, 12345 becomes 1.23万 at two
 * decimals, 65 seconds prints 01:05, 3601 gains an hour part as 1:00:01, and ellipsize keeps three
 * characters plus "...".
 */
package app.util.storage

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppContextTest {

    @Test
    fun countsAndDurationsOfTheCards() {
        assertEquals("9999", AppContext.formatCount(9999, 2))
        assertEquals("1.23万", AppContext.formatCount(12345, 2))
        assertEquals("01:05", AppContext.formatDuration(65))
        assertEquals("1:00:01", AppContext.formatDuration(3601))
        assertEquals("abc...", AppContext.ellipsize("abcdef", 3))
    }
}
