/*
 * Checks that the cancel button of ShareDialogFragment emits -1 to the subscriber of show2 and
 * dismisses the dialog.
 */
package app.background.gallery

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
class ShareDialogFragmentTest {
    @Test
    fun closeAnswersMinusOneAndDismisses() {
        // The AppCompat theme is set between create and start, since AppCompat views need an
        // AppCompat theme to inflate.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .create().also { it.get().setTheme(R.style.Theme_AppCompat_Light) }.start().resume().get()
        val dialog = ShareDialogFragment.newInstance()
        val results = ArrayList<Int>()
        // show2 returns a stream of results, and each emitted value is collected.
        dialog.show2(activity.supportFragmentManager, "share").subscribe { results.add(it) }
        ShadowLooper.idleMainLooper()

        dialog.requireView().findViewById<View>(R.id.share_cancel).performClick()
        ShadowLooper.idleMainLooper()
        // Exactly one result, -1, reaches the subscriber.
        assertEquals(listOf(-1), results)
        assertFalse(dialog.isAdded)
    }
}
