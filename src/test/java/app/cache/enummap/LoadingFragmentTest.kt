package app.cache.enummap

import androidx.appcompat.R
import androidx.appcompat.app.AppCompatActivity
import app.ui.dialog.MessageDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class LoadingFragmentTest {
    /** The loading dialog shows its title; its close button asks first, and a confirmed exit closes the screen. */
    @Test
    fun closeAsksAndAConfirmedExitClosesTheScreen() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .create().also { it.get().setTheme(R.style.Theme_AppCompat_Light) }.start().resume().get()
        val dialog = LoadingFragment.newInstance("file:///none.jpg", "Working")
        dialog.show2(activity.supportFragmentManager, "loading").subscribe { }
        ShadowLooper.idleMainLooper()
        // url and title go under the same hidden (empty) key, so the title is what is read back
        assertEquals("Working", dialog.requireView().findViewById<android.widget.TextView>(
            app.config.module.photo.id.loadingResultTitle).text.toString())

        dialog.requireView().findViewById<android.view.View>(app.config.module.photo.id.loadingResultBackIv).performClick()
        ShadowLooper.idleMainLooper()
        val ask = activity.supportFragmentManager.fragments.filterIsInstance<MessageDialogFragment>().single()
        ask.binding.confirmButton.performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(activity.isFinishing)
    }
}
