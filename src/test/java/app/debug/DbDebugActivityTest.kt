/*
 * Starts DbDebugActivity and clicks its button to show the debug dialog, then dismisses it. A
 * second click must show the same dialog instance again instead of building a new one.
 */
package app.debug

import base.debug.ui.ViewIds
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DbDebugActivityTest {

    @Test
    fun itsButtonOpensTheDebugDialogOnceAndReusesIt() {
        val activity = Robolectric.buildActivity(DbDebugActivity::class.java).setup().get()
        val button = activity.findViewById<android.view.View>(ViewIds.videbug_btn1)
        button.performClick()
        val dialog = activity.debugDialog
        assertTrue(dialog.isShowing)
        dialog.dismiss()
        button.performClick()
        assertTrue(activity.debugDialog === dialog && dialog.isShowing)
    }
}
