package app.ui2

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TouchDismissActivityTest {

    /** The manifest's helper activity closes itself as soon as it is created. */
    @Test
    fun finishesOnCreate() {
        val activity = Robolectric.buildActivity(TouchDismissActivity::class.java).create().get()
        assertTrue(activity.isFinishing)
    }
}
