/*
 * Runs the app's lifecycle hooks and checks that the /new_tools/dust route gives a DustFragment.
 * It then drives CameraHomeViewModel: the first advanceState calls the start callback and sets the
 * vibrator vibrating, and the second calls the pause callback and stops it.
 */
package app.dust.ui.fragment

import android.app.Application
import android.content.Context
import android.os.Vibrator
import androidx.test.core.app.ApplicationProvider
import app.json.CameraHomeViewModel
import app.lifecycle.queue.hook.dispatch.LifecycleHooks
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowContextImpl

@RunWith(RobolectricTestRunner::class)
class DustFragmentTest {

    @Test
    fun routeGivesTheDustScreenWhoseButtonStartsAndPausesTheVibration() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        LifecycleHooks.getInstance().onCreate(app)
        assertTrue(ARouter.getInstance().build("/new_tools/dust").navigation() is DustFragment)

        // the screen's model asks for the vibrator by a hidden (empty) service name
        val vibrator = app.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // Registers the system vibrator in the context's shadow, so the model receives the same
        // Vibrator object whose state the assertions read.
        Shadow.extract<ShadowContextImpl>(app.baseContext).setSystemService("", vibrator)
        val model = CameraHomeViewModel(app)
        var started = 0
        var paused = 0
        // Five callbacks are passed; only the first and fourth are counted, as start and pause.
        model.setCallbacks({ started++ }, {}, {}, { paused++ }, {})
        model.advanceState()
        assertEquals(1, started)
        assertTrue(shadowOf(vibrator).isVibrating)
        model.advanceState()
        assertEquals(1, paused)
        assertFalse(shadowOf(vibrator).isVibrating)
    }
}
