package app.dialog.award

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import app.dose.model.DoseController
import app.lifecycle.queue.AppContextHolder
import app.phrase.data.PanelController
import app.ui.fragment.host.CachedDialogFragment
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

// Their own sandbox: the gauge (DoseController) is a process-wide singleton that DoseControllerTest expects fresh.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class RewardDialogsTest {
    private lateinit var activity: FragmentActivity

    @Before
    fun setUp() {
        AppContextHolder.provider.attach(ApplicationProvider.getApplicationContext<Application>()) { Gson() }
        val dose = DoseController.obtain()
        val deadline = System.currentTimeMillis() + 5000
        while (!dose.isReady() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    }

    /** Shows [dialog] through NetworkGuard, as the lottery does; the list gathers the results that it hands back. */
    private fun showThroughGuard(dialog: CachedDialogFragment, tag: String): List<Int> {
        val results = mutableListOf<Int>()
        NetworkGuard(activity).requestData(dialog, activity.supportFragmentManager, tag) { results += it }
        activity.supportFragmentManager.executePendingTransactions()
        return results
    }

    /** NetworkGuard shows the gold award dialog (bound through the dialogs' mapper); its close hands -2 back. */
    @Test
    fun guardShowsTheAwardDialogAndPassesOnItsCloseResult() {
        val dialog = AwardDialogFragment.newInstance(0f)
        // Not idled: once laid out, its coin animation asks Lottie for an asset whose name is hidden (empty).
        val results = showThroughGuard(dialog, "award")

        assertTrue(dialog.isAdded)
        assertEquals("${DoseController.obtain().getStepCount()}", dialog.binding.titleText.text.toString())
        dialog.binding.closeButton.performClick()
        activity.supportFragmentManager.executePendingTransactions()
        assertEquals(listOf(-2), results)
        assertNull(activity.supportFragmentManager.findFragmentByTag("award"))
    }

    /** The dial's prize (id 25): NetworkGuard shows the gold dialog with its amount; its close hands -2 back. */
    @Test
    fun goldRewardDialogShowsItsAmountAndClosesWithMinusTwo() {
        val dialog = GoldRewardDialog.newInstance(12.5f)
        val results = showThroughGuard(dialog, "gold")

        assertEquals("+12.5", dialog.binding.goldText.text.toString())
        dialog.binding.closeView.performClick()
        activity.supportFragmentManager.executePendingTransactions()
        assertEquals(listOf(-2), results)
        assertNull(activity.supportFragmentManager.findFragmentByTag("gold"))
    }

    /** The dial's spin (id 15): the red packet dialog shows its amount; its open button hands -2 back. */
    @Test
    fun redPacketDialogShowsItsAmountAndItsOpenButtonClosesIt() {
        val dialog = RedPacketDialog.newInstance(3f)
        // Not idled: once laid out, its overlay asks Lottie for an asset whose name is hidden (empty).
        val results = showThroughGuard(dialog, "packet")

        assertEquals("+3.0", dialog.binding.amountText.text.toString())
        dialog.binding.openButton.performClick()
        activity.supportFragmentManager.executePendingTransactions()
        assertEquals(listOf(-2), results)
    }

    /** A wrong answer (not expanded): the panel shows the count-down dialog, its close icon hidden while it counts. */
    @Test
    fun panelShowsTheCountdownDialogOnAWrongAnswer() {
        PanelController.Builder().build().update(activity, false, 1)
        activity.supportFragmentManager.executePendingTransactions()

        val dialog = activity.supportFragmentManager.fragments.single { it is CountdownDialog } as CountdownDialog
        assertEquals(View.GONE, dialog.binding.photoFile.visibility)
        dialog.binding.mirrored.performClick()
        activity.supportFragmentManager.executePendingTransactions()
        assertTrue(activity.supportFragmentManager.fragments.none { it is CountdownDialog })
    }
}
