/*
 * Attaches a LifecyclePlayer to an activity that is also its lifecycle owner, loads a video into a
 * FrameLayout and records each state that is emitted. It expects buffering first, then paused when
 * the activity pauses, then playing when it resumes.
 */
package app.player

import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.player.view.AdDataCallback
import app.player.view.LifecyclePlayer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LifecyclePlayerTest {

    @Test
    fun theOwnersPauseAndResumePauseAndPlayTheVideo() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val activity = controller.get()
        val player = LifecyclePlayer(activity, activity)
        val states = mutableListOf<Any?>()
        // observeForever records every emitted state without needing a started lifecycle owner.
        player.loadVideo(FrameLayout(activity), "file:///video.mp4") { observeForever { states.add(it.state) } }
        controller.pause()
        controller.resume()
        // The lists must match exactly, so a repeated or extra state emitted on pause or resume
        // fails the test.
        assertEquals(listOf(AdDataCallback.BUFFERING, AdDataCallback.PAUSED, AdDataCallback.PLAYING), states)
    }
}
