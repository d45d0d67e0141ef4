/*
 * Exercises StickerView's touch handling on a 400 by 400 view that holds one 100 by 100 drawable
 * sticker. Touch events go through dispatchTouchEvent, so they take the view's normal event path.
 * The first test checks that a drag moves the sticker by the finger's offset and that a tap on the
 * bottom-left icon flips it. The second checks that a tiny move on that icon keeps the dragged
 * position.
 */
package app.sticker

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.drawable.GradientDrawable
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.sticker.action.DrawableSticker
import com.mc.cpyr.molule_change_background.sticker.StickerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StickerViewTest {

    /**
     * Builds one event at the current uptime with no meta state and recycles nothing; a gesture is
     * a DOWN, an optional MOVE, and an UP sent as separate calls.
     */
    private fun touch(view: View, action: Int, x: Float, y: Float) {
        val now = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0))
    }

    @Test
    fun stickerIsDraggedAndItsEditIconFlipsIt() {
        val view = StickerView(ApplicationProvider.getApplicationContext())
        // The view has no parent, so layout sets its 400 by 400 bounds directly.
        view.layout(0, 0, 400, 400)
        val drawable = GradientDrawable().apply { setSize(100, 100) }
        val sticker = DrawableSticker(drawable)
        view.addSticker(sticker)
        // Fitted to half the view and centred: 200 x 200 at (100, 100).
        val values = FloatArray(9).also { sticker.matrix.getValues(it) }
        assertEquals(100f, values[Matrix.MTRANS_X], 0.01f)

        // The press lands at (200, 200), the sticker's centre, so the sticker is picked up for
        // dragging.
        touch(view, MotionEvent.ACTION_DOWN, 200f, 200f)
        touch(view, MotionEvent.ACTION_MOVE, 250f, 220f)
        touch(view, MotionEvent.ACTION_UP, 250f, 220f)
        sticker.matrix.getValues(values)
        // The drag from (200, 200) to (250, 220) shifts the sticker by (50, 20), so the x
        // translation goes from 100 to 150 and the y translation from 100 to 120.
        assertEquals(150f, values[Matrix.MTRANS_X], 0.01f)
        assertEquals(120f, values[Matrix.MTRANS_Y], 0.01f)

        // The icons sit on the corners once drawn; the edit icon (bottom left) flips the sticker.
        view.draw(Canvas(Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888)))
        // After the drag the sticker spans 150 to 350 in x and 120 to 320 in y, so (150, 320) is
        // its bottom-left corner, where the edit icon sits.
        touch(view, MotionEvent.ACTION_DOWN, 150f, 320f)
        touch(view, MotionEvent.ACTION_UP, 150f, 320f)
        assertTrue(sticker.isFlippedHorizontal)
    }

    @Test
    fun movingOnAnIconKeepsTheDraggedSticker() {
        val view = StickerView(ApplicationProvider.getApplicationContext())
        view.layout(0, 0, 400, 400)
        val sticker = DrawableSticker(GradientDrawable().apply { setSize(100, 100) })
        view.addSticker(sticker)
        touch(view, MotionEvent.ACTION_DOWN, 200f, 200f)
        touch(view, MotionEvent.ACTION_MOVE, 250f, 220f)
        touch(view, MotionEvent.ACTION_UP, 250f, 220f)

        // A small slip on the edit icon neither drags nor undoes the earlier drag.
        view.draw(Canvas(Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888)))
        touch(view, MotionEvent.ACTION_DOWN, 150f, 320f)
        touch(view, MotionEvent.ACTION_MOVE, 152f, 321f)
        touch(view, MotionEvent.ACTION_UP, 152f, 321f)
        // Maps the drawable's centre (50, 50) through the matrix: scale 2 plus translation (150,
        // 120) gives (250, 220), the end of the drag.
        val center = floatArrayOf(50f, 50f).also { sticker.matrix.mapPoints(it) }
        assertEquals(250f, center[0], 0.01f)
        assertEquals(220f, center[1], 0.01f)
        // The tap on the edit icon still flips the sticker, although the finger slipped by (2, 1).
        assertTrue(sticker.isFlippedHorizontal)
    }
}
