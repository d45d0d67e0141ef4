/*
 * Shows the confirm dialog through show2 and checks that its positive view emits
 * DialogInterface.BUTTON_POSITIVE once and removes the fragment. The looper is idled after the
 * show so the view exists, and after the click so the emission and the removal land before the
 * assertions.
 */
package app.ui.tabdialog

import android.content.DialogInterface
import android.hctsdhq.cdyctsclean.R
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ConfirmDialogFragmentTest {

    @Test
    fun theConfirmButtonAnswersPositiveAndCloses() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set on the unstarted activity, before setup runs onCreate.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        val activity = controller.setup().get()
        val dialog = ConfirmDialogFragment()
        val results = ArrayList<Int>()
        dialog.show2(activity.supportFragmentManager, "confirm").subscribe { results.add(it) }
        ShadowLooper.idleMainLooper()

        dialog.requireView().findViewById<View>(R.id.confirm_dialog_positive).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(DialogInterface.BUTTON_POSITIVE), results)
        assertFalse(dialog.isAdded)
    }
}
