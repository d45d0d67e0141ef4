/*
 * Shows NotifyInfoDialogFragment through show2, whose result is subscribed to for the button the
 * user picks, then checks the hint text and that a click on the sure button emits BUTTON_POSITIVE
 * once and removes the dialog. The activity gets an AppCompat theme between create and start so
 * the dialog's views can inflate.
 */
package app.notify.ui

import android.content.DialogInterface
import android.widget.TextView
import androidx.appcompat.R
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class NotifyInfoDialogFragmentTest {
    @Test
    fun theHintNamesTheAppAndTheSureButtonAnswersPositiveAndCloses() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .create().also { it.get().setTheme(R.style.Theme_AppCompat_Light) }.start().resume().get()
        val dialog = NotifyInfoDialogFragment.newInstance()
        val results = ArrayList<Int>()
        // Emissions are gathered into a list so the test can check both the value and that only
        // one arrived.
        dialog.show2(activity.supportFragmentManager, "notify").subscribe { results.add(it) }
        ShadowLooper.idleMainLooper()

        val root = dialog.requireView()
        // the app's name, then a hidden (empty) text
        assertEquals("App", root.findViewById<TextView>(android.hctsdhq.cdyctsclean.R.id.notify_permission_hint).text.toString())
        root.findViewById<android.view.View>(android.hctsdhq.cdyctsclean.R.id.notify_permission_sure).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(DialogInterface.BUTTON_POSITIVE), results)
        // isAdded being false shows the dialog fragment has left its manager after the click.
        assertFalse(dialog.isAdded)
    }
}
