/*
 * Checks that LottieController can pause and then resume a playing LottieAnimationView, and that
 * the view is animating again afterwards.
 */
package app.json

import android.app.Activity
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieCompositionFactory
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LottieControllerTest {

    @Test
    fun aPausedAnimationPlaysOnWhenResumed() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = LottieAnimationView(activity)
        activity.setContentView(view)
        // The smallest composition that can animate: 30 fps, frames 0 to 30, a 10 by 10 canvas and
        // no layers.
        val json = """{"v":"5.5.2","fr":30,"ip":0,"op":30,"w":10,"h":10,"layers":[]}"""
        // The null argument is the cache key. The `!!` fails the test if the JSON does not parse.
        view.setComposition(LottieCompositionFactory.fromJsonStringSync(json, null).value!!)
        view.playAnimation()
        LottieController.pause(view)
        LottieController.resume(view)
        assertTrue(view.isAnimating)
    }
}
