/*
 * Shows the alert fragment through show2 in a resumed activity and collects what the returned
 * stream emits. One click on the confirm view must emit -1, DialogInterface.BUTTON_POSITIVE,
 * exactly once and remove the fragment. The looper is idled after showing and after the click so
 * the transaction and the dismissal finish before the assertions.
 */
package app.ui.dialog

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AlertDialogFragmentTest {
    @Test
    fun alertShowsItsTextsAndItsConfirmButtonReportsMinusOneAndCloses() {
        // The AppCompat theme is set on the activity before the dialog is shown, since AppCompat
        // views need such a theme.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .create().also { it.get().setTheme(R.style.Theme_AppCompat_Light) }.start().resume().get()
        val dialog = AlertDialogFragment.newInstance("Title", "Message")
        val results = ArrayList<Int>()
        dialog.show2(activity.supportFragmentManager, "alert").subscribe { results.add(it) }
        ShadowLooper.idleMainLooper()

        assertTrue(dialog.requireDialog().isShowing)
        val root = dialog.requireView()
        val message = root.findViewById<android.widget.TextView>(android.hctsdhq.cdyctsclean.R.id.alert_message)
        assertEquals("Message", message.text.toString())

        root.findViewById<android.view.View>(android.hctsdhq.cdyctsclean.R.id.alert_confirm).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(-1), results)
        assertFalse(dialog.isAdded)
    }
}
