/*
 * Checks that BlankActivity finishes during onCreate: after create() alone, isFinishing is already
 * true.
 */
package app.blank

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BlankActivityTest {
    @Test
    fun closesAsSoonAsItIsCreated() {
        val activity = Robolectric.buildActivity(BlankActivity::class.java).create().get()
        assertTrue(activity.isFinishing)
    }
}
