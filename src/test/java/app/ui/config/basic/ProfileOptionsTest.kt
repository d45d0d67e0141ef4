package app.ui.config.basic

import ad.config.model.RemoteConfig
import android.hctsdhq.cdyctsclean.R
import android.os.Looper
import android.content.DialogInterface
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import app.lottie.empty.NoOpCallback
import app.route.handler.RouteFactory
import app.ui.binding.WeatherCardBinding
import app.battery.charge.ui.BatteryChargeScreenFragment
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ProfileOptionsTest {

    @After
    fun resetRx() = RxJavaPlugins.reset()

    /** The profile handler's page is the charge screen: its battery icon opens and closes the settings popup. */
    @Test
    fun chargeScreenIconTogglesTheSettingsPopup() {
        val page = showChargeScreen()
        assertTrue(page.binding is WeatherCardBinding)

        val icon = page.requireView().findViewById<ImageView>(R.id.setting)
        icon.performClick()
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow!!.isShowing)
        icon.performClick()
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow!!.isShowing)
    }

    /** The settings popup's close item asks whether to turn the screen off; its negative button only closes the ask. */
    @Test
    fun theExitDialogsNegativeButtonClosesItAndKeepsTheScreen() {
        val page = showChargeScreen()
        page.requireView().findViewById<ImageView>(R.id.setting).performClick()
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow!!.contentView
            .findViewById<TextView>(R.id.pw_item_close_news).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        // (its label is hidden, empty, so the button is not laid out)
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isShowing)
        assertFalse(page.requireActivity().isFinishing)
    }

    /** The page that the profile handler makes, shown in an activity. */
    private fun showChargeScreen(): BatteryChargeScreenFragment {
        // The screen's weather load (no location, no weather server here) ends in an error that it does not handle.
        RxJavaPlugins.setErrorHandler { }
        val item = RemoteConfig.ConfigItem()
        val page = ProfileOptions(RouteFactory.Descriptor(item, "power_dialog")).process(item, NoOpCallback())
            as BatteryChargeScreenFragment
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = controller.setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return page
    }
}
