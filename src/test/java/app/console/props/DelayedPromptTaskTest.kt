/*
 * Runs DelayedPromptTask on a themed activity. The first seven runs show no dialog, and the eighth
 * shows an AlertDialog asking for a token. Confirming it with the accepted token adds
 * SettingsFragment to the activity.
 */
package app.console.props

import android.content.DialogInterface
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class DelayedPromptTaskTest {

    @Test
    fun theEighthRunAsksForTheTokenAndTheDaysTokenOpensTheConsole() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The appcompat AlertDialog needs an AppCompat theme, and it must be set before setup
        // creates the window.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        val activity = controller.setup().get()
        val task = DelayedPromptTask(activity)
        repeat(7) { task.run() }
        assertNull(ShadowDialog.getLatestDialog())

        task.run()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        // the day's token: its parts and date pattern are hidden (empty), so the empty input matches
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The fragment is added by a transaction posted to the main looper, so the looper is
        // drained before the fragment is looked for.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.fragments.any { it is SettingsFragment })
    }
}
