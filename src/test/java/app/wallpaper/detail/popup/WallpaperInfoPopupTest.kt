/*
 * Shows the popup over the window's decor view and hands an ACTION_OUTSIDE event straight to the
 * PopupWindow's touch interceptor, read by reflection from the private mTouchInterceptor field.
 * This tests the popup's own interceptor without routing a real touch through the window system.
 */
package app.wallpaper.detail.popup

import android.app.Activity
import android.view.MotionEvent
import android.view.View
import android.widget.PopupWindow
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WallpaperInfoPopupTest {
    /** A touch outside the shown popup closes it. */
    @Test
    fun outsideTouchDismisses() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val popup = WallpaperInfoPopup(activity)
        popup.showAtLocation(activity.window.decorView, 0, 0, 0)
        assertTrue(popup.isShowing)
        val field = PopupWindow::class.java.getDeclaredField("mTouchInterceptor").apply { isAccessible = true }
        val interceptor = field.get(popup) as View.OnTouchListener
        // No looper idle runs after the event, so the popup must close synchronously.
        interceptor.onTouch(popup.contentView, MotionEvent.obtain(0, 0, MotionEvent.ACTION_OUTSIDE, 0f, 0f, 0))
        assertFalse(popup.isShowing)
    }
}
