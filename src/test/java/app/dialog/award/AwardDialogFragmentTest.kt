package app.dialog.award

import android.app.Application
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import app.dose.model.DoseController
import app.lifecycle.queue.AppContextHolder
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

// Its own sandbox: the gauge (DoseController) is a process-wide singleton that DoseControllerTest expects fresh.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class AwardDialogFragmentTest {

    /** NetworkGuard shows the gold award dialog (bound through the dialogs' mapper); its close hands -2 back. */
    @Test
    fun guardShowsTheAwardDialogAndPassesOnItsCloseResult() {
        AppContextHolder.provider.attach(ApplicationProvider.getApplicationContext<Application>()) { Gson() }
        val dose = DoseController.obtain()
        val deadline = System.currentTimeMillis() + 5000
        while (!dose.isReady() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val results = mutableListOf<Int>()
        val dialog = AwardDialogFragment.newInstance(0f)
        NetworkGuard(activity).requestData(dialog, activity.supportFragmentManager, "award") { results += it }
        // Not idled: once laid out, its coin animation asks Lottie for an asset whose name is hidden (empty).
        activity.supportFragmentManager.executePendingTransactions()

        assertTrue(dialog.isAdded)
        assertEquals("${dose.getStepCount()}", dialog.binding.titleText.text.toString())
        dialog.binding.closeButton.performClick()
        activity.supportFragmentManager.executePendingTransactions()
        assertEquals(listOf(-2), results)
        assertNull(activity.supportFragmentManager.findFragmentByTag("award"))
    }
}
