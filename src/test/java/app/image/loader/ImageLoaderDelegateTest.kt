/*
 * Checks ImageLoader's delegate switch. With no delegate, loadImage returns false. With the
 * Glide-backed delegate it returns true, and a load of a missing file ends failed on a fixed
 * colour. The test finds Glide's request through the view tag Glide sets and polls until it stops
 * running. tearDown clears the delegate and Glide so neither carries into other tests.
 */
package app.image.loader

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.widget.ImageView
import androidx.test.core.app.ApplicationProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.request.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ImageLoaderDelegateTest {

    @After
    fun tearDown() {
        ImageLoader.instance.register(null)
        Glide.tearDown()
    }

    @Test
    fun aFailedLoadThroughTheGlideDelegateEndsOnTheEmptyImage() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val view = ImageView(context)
        ImageLoader.instance.register(null)
        assertFalse(ImageLoader.instance.loadImage(view, "file:///no/such/image.png", 0, 0, 8, 8))

        ImageLoader.instance.register(app.ui.drawable.ImageLoader())
        assertTrue(ImageLoader.instance.loadImage(view, "file:///no/such/image.png", 0, 0, 8, 8))
        val request = view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) as Request
        val deadline = System.currentTimeMillis() + 5000
        // Idling runs what Glide posts to the main thread, and the deadline bounds the wait at
        // five seconds.
        while (request.isRunning && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // A Glide request that is neither running nor complete has ended in failure.
        assertFalse(request.isRunning || request.isComplete)
        assertEquals(0xFFBDBDBD.toInt(), (view.drawable as BitmapDrawable).bitmap.getPixel(4, 4))
    }
}
