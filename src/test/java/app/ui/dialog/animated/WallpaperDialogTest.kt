/*
 * Opens the wallpaper dialog with a plain show under a tag and checks that its close view removes
 * the fragment. show commits asynchronously, so the fragment is looked up by tag only after the
 * looper idles. The close view is found through the dialog's window, not the fragment's view.
 */
package app.ui.dialog.animated

import android.hctsdhq.cdyctsclean.R
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WallpaperDialogTest {

    /** The wallpaper choice dialog closes on its close button. */
    @Test
    fun closeButtonClosesTheDialog() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup, so onCreate and the later dialog both use an AppCompat
        // theme.
        controller.get().setTheme(R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = controller.setup().get()
        WallpaperDialog.newInstance().show(activity.supportFragmentManager, "wallpaper")
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag("wallpaper") as WallpaperDialog

        dialog.dialog!!.findViewById<View>(R.id.wallpaper_dialog_close).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // A null lookup means the fragment was removed from the manager, not merely hidden.
        assertNull(activity.supportFragmentManager.findFragmentByTag("wallpaper"))
    }
}
