/*
 * Checks two image view models under native graphics. ChangeBgEditViewModel.compressImage gets a
 * random 1600×1200 PNG and a 400×300 target. Its segment flow must end with a local artwork named
 * .jpg, with a width from 400 up to under 800 and a non-empty url. MagicCameraResultViewModel,
 * asked for the cartoon effect on a missing file, must reach ErrorState. Both tests wait through
 * waitFor.
 */
package app.changebg

import android.app.Application
import android.graphics.Bitmap
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.background.viewmodel.MagicCameraResultViewModel
import app.binding.layout.CacheLevel
import app.changebg.vm.ChangeBgEditViewModel
import app.lifecycle.queue.AppContextHolder
import app.mvvm.base.ErrorState
import com.google.gson.Gson
import java.io.File
import java.util.Random
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageEditViewModelsTest {

    /**
     * Polls every 20 ms, idling the main looper each time so posted results are delivered, and
     * gives up after five seconds so the assert that follows reports the failure.
     */
    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun photoIsCompressedAndLoadedAtTheEditorsSize() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        AppContextHolder.provider.attach(app) { Gson() }
        val random = Random(1)
        // Random pixels with the alpha forced to opaque make the picture; seed 1 gives the same
        // pixels on every run.
        val photo = Bitmap.createBitmap(IntArray(1600 * 1200) { random.nextInt() or (0xff shl 24) }, 1600, 1200, Bitmap.Config.ARGB_8888)
        val file = File(app.cacheDir, "photo.png").apply { outputStream().use { photo.compress(Bitmap.CompressFormat.PNG, 100, it) } }

        val model = ChangeBgEditViewModel()
        model.compressImage(app, file.path, 400, 300)
        waitFor { model.getSegmentFlow().value != null }
        val artwork = model.getSegmentFlow().value!!.data!!
        assertEquals(CacheLevel.LOCAL, artwork.type)
        assertTrue(artwork.title!!.endsWith(".jpg"))
        // The range accepts any width at least the requested 400 and below twice that; 1600 itself
        // would fail.
        assertTrue(artwork.bitmap!!.width in 400 until 800)
        assertTrue(artwork.url!!.isNotEmpty())
    }

    @Test
    fun effectRequestWithoutThePictureServiceEndsInTheErrorState() {
        val model = MagicCameraResultViewModel()
        // The path points to no file, and the request is expected to end in ErrorState rather than
        // in a result.
        model.dispatchAction(CacheLevel.CARTOON, 0, "/no/such/photo.jpg")
        waitFor { model.state.value is ErrorState }
        assertTrue(model.state.value is ErrorState)
    }
}
