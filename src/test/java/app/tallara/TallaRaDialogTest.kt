/*
 * Opens the TallaRa overlay on a bare activity and checks its whole life. Opening adds exactly one
 * child to the content view. The close button inside it calls the listener's onDrawClose once,
 * removes the overlay and leaves the dialog with no web view.
 */
package app.tallara

import android.app.Activity
import android.view.ViewGroup
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TallaRaDialogTest {

    @Test
    fun theOverlayCoversTheActivityAndItsCloseButtonRemovesIt() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val content = activity.findViewById<FrameLayout>(android.R.id.content)
        var closed = 0
        val dialog = TallaRaDialog(activity)
        // Only onDrawClose is counted. The other callbacks do nothing, and onIsAdReady always
        // answers false.
        dialog.openTallaRa(activity, false, object : TallaRaDialog.TallaRaListener {
            override fun onEvent(eventId: String, params: Map<String, String>) {}
            override fun onIsAdReady(adName: String) = false
            override fun onOpenAd(adName: String) {}
            override fun openMsgAd(adName: String, result: Int, errorCode: Int, top: Int, bottom: Int) {}
            override fun closeAd(adName: String) {}
            override fun onDrawClose() { closed++ }
        })
        // Exactly one child means the overlay was added straight into the content view and nothing
        // else was.
        assertEquals(1, content.childCount)
        (content.getChildAt(0) as ViewGroup).findViewById<android.view.View>(sdk.webdraw.R.id.img_close).performClick()
        assertEquals(1, closed)
        assertEquals(0, content.childCount)
        // Read after closing; null means closing released the dialog's web view.
        assertNull(TallaRaDialog.getWebView(dialog))
    }
}
