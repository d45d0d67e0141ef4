package app.trigger

import ad.config.model.LookupKey
import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.api.model.ApiResponse
import app.api.service.AppConfigManager
import app.config.model.ConfigResponse
import app.popup.PopupFragment
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSettings

@RunWith(RobolectricTestRunner::class)
class SceneTriggersTest {

    /** The page that [event] opens, after the scene config [b] is set (null when none opens within 10 s). */
    private fun pageOpenedBy(b: String, event: Intent): String? {
        val gson = GsonBuilder().setFieldNamingStrategy { it.getAnnotation(LookupKey::class.java)?.value ?: it.name }.create()
        val type = object : TypeToken<ApiResponse<ConfigResponse>>() {}.type
        val configs = AppConfigManager.AppInfoUpdateAction.getInstance()
        configs.updateConfig(gson.fromJson<ApiResponse<ConfigResponse>>("""{"errno":0,"data":{"b":$b}}""", type))
        val app = ApplicationProvider.getApplicationContext<Application>()
        ShadowSettings.setCanDrawOverlays(true)
        try {
            // the app's start (ScenesAppInitializer) has activated the triggers; the item names its popup scene by the
            // popup handler's key, hidden (empty)
            app.sendBroadcast(event)
            var started: Intent? = null
            val end = System.currentTimeMillis() + 10_000
            while (started == null && System.currentTimeMillis() < end) {
                ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS)
                started = shadowOf(app).nextStartedActivity
            }
            return started?.component?.className
        } finally {
            AppConfigManager::class.java.getDeclaredField("latestConfig").apply { isAccessible = true }.set(configs, null)
        }
    }

    @Test
    fun anUnlockOpensTheConfiguredScenePageOfTheTriggerThatTheStartRegistered() {
        assertEquals(PopupFragment::class.java.name,
            pageOpenedBy("""{"i":[{"k1":"","l1":"1"}]}""", Intent(Intent.ACTION_USER_PRESENT)))
    }

    @Test
    fun theHomeKeyOpensTheConfiguredScenePage() {
        // no wait after the install ("e": 0 seconds); the cloud switch ("a1") compares with a hidden (empty) string
        assertEquals(PopupFragment::class.java.name, pageOpenedBy("""{"e":"0","a1":"","i":[{"k1":"","l1":"1"}]}""",
            Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey")))
    }
}
