/*
 * Drives several CachedDialogFragment subclasses through one activity, each shown with show2 under
 * a tag, and reads the integers the returned stream emits. The asserted codes are the platform's
 * DialogInterface button values: -1 positive, -2 negative, -3 neutral. Each test idles the main
 * looper after the show and after each click so the show transaction and the dismissal finish
 * first.
 */
package app.ui.dialog

import android.view.KeyEvent
import android.view.View
import androidx.appcompat.R
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import app.ui.fragment.host.CachedDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import android.hctsdhq.cdyctsclean.R as AppR

/** The app's result dialogs, each shown as its callers show them (`show2`), answering through its buttons. */
@RunWith(RobolectricTestRunner::class)
class DialogsTest {

    /**
     * JUnit makes a new test-class instance for each test, so each test gets a fresh resumed
     * activity and an empty fragment manager.
     */
    private val activity: FragmentActivity = Robolectric.buildActivity(AppCompatActivity::class.java)
        .create().also { it.get().setTheme(R.style.Theme_AppCompat_Light) }.start().resume().get()

    /**
     * The returned list stays live: values the dialog emits later, such as a button's answer, are
     * appended to it.
     */
    private fun show(dialog: CachedDialogFragment): MutableList<Int> {
        val results = ArrayList<Int>()
        dialog.show2(activity.supportFragmentManager, "dialog").subscribe { results.add(it) }
        ShadowLooper.idleMainLooper()
        return results
    }

    @Test
    fun choiceDialogReportsItsPositiveButton() {
        val dialog = ChoiceDialog.newInstance()
        val results = show(dialog)
        dialog.binding.positiveButton.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(-1), results)
        assertFalse(dialog.isAdded)
    }

    @Test
    fun aDialogShownAgainUnderItsTagAnswersZeroAndCompletes() {
        show(ChoiceDialog.newInstance())
        // test() records the stream. This second show is made while the first dialog still holds
        // the tag "dialog", and it must emit exactly 0 and complete.
        val second = ChoiceDialog.newInstance().show2(activity.supportFragmentManager, "dialog").test()
        ShadowLooper.idleMainLooper()
        second.assertValue(0).assertComplete()
    }

    @Test
    fun confirmDialogClosesAtOnceWithoutItsAdSlot() {
        val dialog = ConfirmDialog()
        show(dialog)
        // With nothing to fill its ad slot here, the dialog is already removed right after the
        // show.
        assertFalse(dialog.isAdded)
    }

    @Test
    fun loadingDialogKeepsShowingOnBack() {
        val dialog = LoadingDialogFragment()
        show(dialog)
        // A full back press is a down event followed by an up event; after both, the dialog must
        // still be showing.
        dialog.requireDialog().dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        dialog.requireDialog().dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        ShadowLooper.idleMainLooper()
        assertTrue(dialog.requireDialog().isShowing)
    }

    @Test
    fun messageDialogShowsItsTitleAndReportsConfirm() {
        val dialog = MessageDialogFragment.newInstance("Message", "Title")
        val results = show(dialog)
        assertEquals("Title", dialog.binding.titleText.text.toString())
        dialog.binding.confirmButton.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(-3), results)
        assertFalse(dialog.isAdded)
    }

    @Test
    fun progressDialogReportsItsCancelButton() {
        val dialog = ProgressDialogFragment()
        val results = show(dialog)
        // The cancel id comes from the app's R, imported as AppR because the appcompat R is
        // already imported for the theme.
        dialog.requireView().findViewById<View>(AppR.id.cancelButton).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(-2), results)
        assertFalse(dialog.isAdded)
    }
}
