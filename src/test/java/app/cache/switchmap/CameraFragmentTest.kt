package app.cache.switchmap

import android.hctsdhq.cdyctsclean.R
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.render.gl.AdCallbackDispatcher
import app.render.gl.FilterChain
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class CameraFragmentTest {
    private fun openCamera(): Pair<ActivityController<AppCompatActivity>, CameraFragment> {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.Theme_AppCompat_Light_NoActionBar)
        val fragment = CameraFragment()
        controller.setup().get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return controller to fragment
    }

    /** The camera opens on the front lens; switched to the back lens, the flash button turns the torch on and shows it. */
    @Test
    fun flashTurnsOnAfterSwitchingToTheBackCamera() {
        val (_, fragment) = openCamera()
        assertEquals(R.drawable.photo_icon_sg_close, shadowOf(fragment.binding.closeButton.background).createdFromResId)

        fragment.binding.switchButton.performClick()
        fragment.binding.closeButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(fragment.cameraHelper.isFrontCamera)
        assertEquals(1, fragment.cameraHelper.torchMode)
        assertEquals(R.drawable.photo_icon_sg_open, shadowOf(fragment.binding.closeButton.background).createdFromResId)
    }

    /** Paused and resumed without a stop (a dialog over it), the screen stops the render thread it drew with before. */
    @Test
    fun resumeStopsThePreviousRenderThread() {
        val (controller, fragment) = openCamera()
        val first = fragment.previewController

        controller.pause().resume()
        shadowOf(Looper.getMainLooper()).idle()
        first.join(5000)
        assertFalse(first.isAlive)
        assertTrue(fragment.previewController.isAlive)
    }

    /** Each resume puts a new preview in the frame in place of the last one. */
    @Test
    fun resumeKeepsOnePreviewView() {
        val (controller, fragment) = openCamera()

        controller.pause().stop().start().resume()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, fragment.binding.measureFrame.childCount)
        assertSame(fragment.previewView, fragment.binding.measureFrame.getChildAt(0))
    }

    /** A frame twice as wide as the square view keeps its shape: fitted to full width and half height, cropped to its middle half. */
    @Test
    fun previewKeepsTheFrameShape() {
        val chain = FilterChain().apply { scaleType = AdCallbackDispatcher.FIT }
        chain.setViewSize(100, 100)
        chain.setFrameSize(200, 100)
        val fit = FloatArray(8).also { chain.vertexBuffer.get(it) }
        assertArrayEquals(floatArrayOf(-1f, -0.5f, 1f, -0.5f, -1f, 0.5f, 1f, 0.5f), fit, 1e-4f)
        chain.scaleType = AdCallbackDispatcher.CROP
        chain.computeCropCoords()
        val crop = FloatArray(8).also { chain.texCoordBuffer.get(it) }
        assertArrayEquals(floatArrayOf(0.25f, 0f, 0.75f, 0f, 0.25f, 1f, 0.75f, 1f), crop, 1e-4f)
    }
}
