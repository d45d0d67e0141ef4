/*
 * Checks the typed request chain. ImageLoader.getManager gives a manager whose oooOo call takes a
 * bitmap and returns a TypedRequestBuilder<Drawable>, and the chain then receives a listener and
 * at its end the view. The test paints an 8 by 8 bitmap red and waits up to five seconds for the
 * view to get a drawable. It then checks that the centre pixel is red and that the listener
 * received that same drawable exactly once. Glide is torn down after each test.
 */
package app.image.request.typed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Looper
import android.widget.ImageView
import androidx.test.core.app.ApplicationProvider
import com.bumptech.glide.Glide
import oo0O00OO.o0OOO0O0.o0oOOOoo.o0ooOO0.oO00OO0O_2
import oo0O00OO.o0OOO0O0.o0oOOOoo.o0ooOO0.oOOO0.oo0O00OO_2
import oo0O00OO.o0OOO0O0.o0oOOOoo.ooooO0oO.o0oOOOoo
import oo0O00OO.o0OOO0O0.o0oOOOoo.ooooO0oO.oO0O000.oO00oO00_2
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ImageLoaderTest {

    @After
    fun tearDown() = Glide.tearDown()

    @Test
    fun typedRequestLoadsABitmapIntoTheViewAndTellsItsListener() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val view = ImageView(context)
        val bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        val ready = mutableListOf<Drawable>()

        val request: TypedRequestBuilder<Drawable> = ImageLoader.getManager(context).oooOo(bitmap)
        request.o0OooOoo(8, 8).o0OOO0O0().oo0Oo000(object : oO00OO0O_2<Drawable> {
            // Both listener methods return false, and only the ready one records what it receives.
            override fun o0oOOOoo(e: oO00oO00_2?, model: Any?, target: oo0O00OO_2<Drawable>, isFirstResource: Boolean) = false
            override fun ooOOooo(resource: Drawable, model: Any?, target: oo0O00OO_2<Drawable>, dataSource: o0oOOOoo,
                isFirstResource: Boolean): Boolean { ready += resource; return false }
        }).o0000O(view)

        val deadline = System.currentTimeMillis() + 5000
        // Idles the main looper and sleeps until the view holds a drawable or the deadline passes.
        while (view.drawable == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(Color.RED, (view.drawable as BitmapDrawable).bitmap.getPixel(4, 4))
        // single() also shows the listener was told exactly once.
        assertSame(view.drawable, ready.single())
    }
}
