/*
 * Drives three player layers directly with events and a stub player. A shared dispatcher records
 * the type of each event a layer sends back, so each test checks both what the layer shows and
 * what it sends.
 */
package app.player

import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.test.core.app.ApplicationProvider
import app.player.layer.BottomProgressLayer
import app.player.layer.GestureLayer
import app.player.layer.TitleLayer
import app.solvevik.event.AdCallbackDispatcher
import app.solvevik.event.LazyValue
import com.bytedance.sdk.dp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PlayerLayersTest {

    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    private val sent = mutableListOf<Int>()
    /**
     * JUnit builds a new instance for each test method, so sent starts empty in every test.
     */
    private val dispatcher = ILayer.Dispatcher { sent.add(it.type) }

    @Test
    fun theTitleShowsOnlyInFullScreenWithControlsAndItsBackButtonSendsBack() {
        val layer = TitleLayer(context).also { it.dispatcher = dispatcher }
        layer.onEvent(AdCallbackDispatcher.obtain(22))
        layer.onEvent(AdCallbackDispatcher.obtain(31))
        // After events 22 and 31 the title is still gone; only the later event 21 makes it
        // visible.
        assertEquals(View.GONE, layer.visibility)
        layer.onEvent(AdCallbackDispatcher.obtain(21))
        assertEquals(View.VISIBLE, layer.visibility)
        layer.findViewById<ImageView>(R.id.ttdp_layer_fullscreen_title_back).performClick()
        // Because the lists must be equal, the onEvent calls above sent nothing through the
        // dispatcher, and the single entry comes from the back click.
        assertEquals(listOf(5001), sent)
    }

    @Test
    fun theProgressBarScalesTheBufferedShareToItsMax() {
        val layer = BottomProgressLayer(context)
        layer.player = object : ILayer.Player {
            override fun getCurrentPosition() = 30000L
            override fun getDuration() = 60000L
            override fun getBufferedPercentage() = 25
        }
        // The layer is hidden first, so the check below shows that refresh makes it visible again.
        layer.hide()
        layer.refresh()
        assertEquals(View.VISIBLE, layer.visibility)
        assertEquals(60000, layer.progressBar.max)
        assertEquals(30000, layer.progressBar.progress)
        // Worked numbers: max is the 60000 duration, progress is the 30000 position, and the
        // secondary progress is 25 percent of 60000, which is 15000.
        assertEquals(15000, layer.progressBar.secondaryProgress)
    }

    @Test
    fun aTouchDownIsConsumedAndSent() {
        val layer = GestureLayer(context).also { it.dispatcher = dispatcher }
        // The first two arguments of obtain are the down time and the event time; the last is the
        // meta state, 0.
        val down = MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_DOWN, 10f, 10f, 0)
        // A true result means the layer consumed the down event, and the dispatcher saw exactly
        // one TYPE_DOWN.
        assertTrue(layer.dispatchTouchEvent(down))
        assertEquals(listOf(LazyValue.TYPE_DOWN), sent)
    }
}
