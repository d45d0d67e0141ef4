/*
 * Shows the permission dialog through PermissionHelper and taps agree. It checks that the receiver
 * gets true, the dialog closes, and SettingsStore's long slot 3 now holds the time of the
 * agreement.
 */
package app.navigation

import androidx.fragment.app.FragmentActivity
import app.lifecycle.storage.SettingsStore
import app.model5.Receiver
import app.permission.setting.ChoiceDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class PermissionHelperTest {

    @Test
    fun agreeingToThePrivacyDialogAnswersYesAndStoresTheTime() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var answer: Boolean? = null
        // (checkAndRequest's stored time shares a hidden, empty key with other entries, so it may answer at once)
        PermissionHelper.showPermissionDialog(activity, Receiver { answer = it })
        // Commits the dialog fragment added by showPermissionDialog.
        ShadowLooper.idleMainLooper()
        // single() fails if the activity holds anything other than exactly this one dialog.
        val choice = activity.supportFragmentManager.fragments.single() as ChoiceDialogFragment
        choice.binding.agree.performClick()
        // Runs the callbacks posted by the click.
        ShadowLooper.idleMainLooper()
        assertEquals(true, answer)
        // Agreeing removes the dialog.
        assertTrue(activity.supportFragmentManager.fragments.isEmpty())
        // The stored time must be within the last minute.
        assertTrue(System.currentTimeMillis() - SettingsStore.getInstance().longSlot3 < 60_000L)
    }
}
