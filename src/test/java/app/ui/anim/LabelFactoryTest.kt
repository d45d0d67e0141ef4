/*
 * Tests LabelFactory and the AnimFragment it produces. A helper parses a config response with a
 * Gson naming strategy that uses each field's LookupKey value as its JSON name, then hands the
 * result to the app-wide config holder. An After hook clears that holder through reflection, so no
 * config leaks into later tests. With an animation link configured, the factory returns an
 * AnimFragment whose Dialog argument carries the link, the deep link and the close delay. Without
 * a link it returns null. A page shown with no animation finishes its activity.
 */
package app.ui.anim

import ad.config.model.LookupKey
import ad.config.model.RemoteConfig
import app.api.model.ApiResponse
import app.api.service.AppConfigManager
import app.config.model.ConfigResponse
import app.feature.screens.home.flow.routing.handler.model.Dialog
import app.lottie.empty.NoOpCallback
import app.route.handler.RouteFactory
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import android.hctsdhq.cdyctsclean.R
import androidx.appcompat.app.AppCompatActivity
import app.ui.binding.AminSceneBindingImpl
import org.robolectric.Robolectric
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LabelFactoryTest {

    /**
     * The singleton holder that configure updates and clearConfig resets.
     */
    private val configs = AppConfigManager.AppInfoUpdateAction.getInstance()

    @After
    fun clearConfig() {
        // the config holder is shared by the other tests
        AppConfigManager::class.java.getDeclaredField("latestConfig").apply { isAccessible = true }.set(configs, null)
    }

    private fun configure(json: String) {
        // Fields without a LookupKey annotation keep their own field name in the JSON.
        val gson = GsonBuilder().setFieldNamingStrategy { it.getAnnotation(LookupKey::class.java)?.value ?: it.name }.create()
        // The TypeToken keeps the generic arguments, which a plain class literal would lose to
        // erasure.
        val type = object : TypeToken<ApiResponse<ConfigResponse>>() {}.type
        configs.updateConfig(gson.fromJson<ApiResponse<ConfigResponse>>(json, type))
    }

    /** With an animation link configured, the label handler's page is the animated page carrying it. */
    @Test
    fun aConfiguredAnimationGivesTheAnimatedPage() {
        configure("""{"errno":0,"data":{"b":{"lotteStyleCtr":{"lotteUrl":"https://example.invalid/a.json","deepLinkUrl":"app://open","openDelay":"3"}}}}""")
        // The item itself is empty; the animation values come only from the configured response.
        val item = RemoteConfig.ConfigItem()

        val page = LabelFactory(RouteFactory.Descriptor(item, "label")).process(item, NoOpCallback()) as AnimFragment

        val dialog = page.requireArguments().getParcelable<Dialog>("")!!
        assertEquals("https://example.invalid/a.json", dialog.animation())
        assertEquals("app://open", dialog.link())
        // The openDelay string "3" in the JSON comes back from autoClose as the integer 3.
        assertEquals(3, dialog.autoClose())
    }

    /** Without an animation link there is no page. */
    @Test
    fun noAnimationLinkGivesNoPage() {
        val item = RemoteConfig.ConfigItem()
        // Nothing is configured in this test, and clearConfig runs after every test, so there is
        // no animation link to find.
        assertNull(LabelFactory(RouteFactory.Descriptor(item, "label")).process(item, NoOpCallback()))
    }

    /** The animated page binds its layout, and with no animation to show it closes its screen. */
    @Test
    fun theAnimatedPageWithoutAnAnimationClosesItsScreen() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup, so the activity already has an AppCompat theme when its
        // views are created.
        controller.get().setTheme(R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = controller.setup().get()
        val page = AnimFragment.newInstance(Dialog(100, true, "label"), LabelFactory.IntegerSink)

        // commitNow creates the fragment at once, so its binding and the activity's finishing
        // state can be checked without idling.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()

        assertTrue(page.binding is AminSceneBindingImpl)
        assertTrue(activity.isFinishing)
    }
}
