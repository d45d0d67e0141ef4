/*
 * Builds PhotoPreviewActivity, finds its back button in the inflated layout and checks that one
 * click finishes the activity.
 */
package app.photo2

import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageButton
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PhotoPreviewActivityTest {

    @Test
    fun backButtonClosesThePreviewThroughItsBinding() {
        val activity = Robolectric.buildActivity(PhotoPreviewActivity::class.java).setup().get()
        // PhotoDetailBinding hands the back button's click to the activity's PhotoActionHandler
        val root = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        // The button is the first AppCompatImageButton among the root layout's direct children;
        // first throws if there is none, so a button nested deeper fails the test.
        val back = (0 until root.childCount).map { root.getChildAt(it) }.first { it is AppCompatImageButton }
        back.performClick()
        assertTrue(activity.isFinishing)
    }
}
