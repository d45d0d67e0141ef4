/*
 * Hosts VideoFragment in a bare activity and checks two paths. With nothing to show, the page ends
 * in the retry state. The text size button opens a SeekBarDialog whose seek bar sets the FontScale
 * step and whose button closes it. The helper adds the fragment with commitNow and idles the
 * looper so view creation and posted work finish before the binding is read.
 */
package app.video

import android.view.View
import android.widget.Button
import android.widget.SeekBar
import androidx.fragment.app.FragmentActivity
import app.player.dialog.SeekBarDialog
import app.text.scale.FontScale
import app.video.fragment.VideoFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class VideoFragmentTest {

    private fun showVideoPage(): VideoFragment {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = VideoFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        ShadowLooper.idleMainLooper()
        return fragment
    }

    @Test
    fun withNoVideoPageTheRetryStateShows() {
        // No content SDK router is set, so the video page's request gives no fragment.
        val fragment = showVideoPage()
        assertEquals(View.VISIBLE, fragment.binding.retryLayout.visibility)
        assertEquals(View.GONE, fragment.binding.loadingProgress.visibility)
        // SeekBarDialog entries are left out of the count, so only the other child fragments must
        // be absent.
        assertEquals(0, fragment.childFragmentManager.fragments.count { it !is SeekBarDialog })
    }

    @Test
    fun theTextSizeButtonOpensTheDialogThatSetsTheStep() {
        val fragment = showVideoPage()
        fragment.binding.iconImage.performClick()
        // The click's child transaction may still be queued. Running pending transactions and
        // idling makes the dialog present for single(), which throws if there are none or several.
        fragment.childFragmentManager.executePendingTransactions()
        ShadowLooper.idleMainLooper()
        val dialog = fragment.childFragmentManager.fragments.filterIsInstance<SeekBarDialog>().single()
        val view = dialog.requireView()
        view.findViewById<SeekBar>(android.hctsdhq.cdyctsclean.R.id.text_scale_seekbar).progress = 2
        // The step is already 2 before the button is pressed, so the seek bar writes it on change,
        // not on confirm.
        assertEquals(2, FontScale.getInstance().getScaleStep())
        view.findViewById<Button>(android.hctsdhq.cdyctsclean.R.id.text_scale_btn).performClick()
        ShadowLooper.idleMainLooper()
        // After the button, no SeekBarDialog is left among the child fragments.
        assertTrue(fragment.childFragmentManager.fragments.none { it is SeekBarDialog })
    }
}
