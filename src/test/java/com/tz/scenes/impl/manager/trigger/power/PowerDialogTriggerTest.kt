package com.tz.scenes.impl.manager.trigger.power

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
class PowerDialogTriggerTest {

    @Test
    fun pluggingInOpensTheScenePageWhenTheBatConfigIsOn() {
        val gson = GsonBuilder().setFieldNamingStrategy { it.getAnnotation(LookupKey::class.java)?.value ?: it.name }.create()
        val type = object : TypeToken<ApiResponse<ConfigResponse>>() {}.type
        val configs = AppConfigManager.AppInfoUpdateAction.getInstance()
        // no wait after the install ("e": 0 seconds); one second between scenes ("k"): the scene keys are hidden (empty),
        // so the start's count of the power scene stands as its last show
        configs.updateConfig(gson.fromJson<ApiResponse<ConfigResponse>>(
            """{"errno":0,"data":{"batConfig":{"isEnabled":true},"b":{"e":"0","k":"1","i":[{"k1":"","l1":"1"}]}}}""", type))
        val app = ApplicationProvider.getApplicationContext<Application>()
        ShadowSettings.setCanDrawOverlays(true)
        try {
            // the start (ScenesAppInitializer) activated the power trigger, which watches the charge state; a scene shown
            // (the hidden, empty key written) within the interval refuses the event, so it is plugged in again after it
            var started: Intent? = null
            var attempts = 0
            while (started == null && attempts++ < 5) {
                ShadowLooper.idleMainLooper(1500, java.util.concurrent.TimeUnit.MILLISECONDS)
                Thread.sleep(1200)
                app.sendBroadcast(Intent(Intent.ACTION_POWER_CONNECTED))
                val end = System.currentTimeMillis() + 2_000
                while (started == null && System.currentTimeMillis() < end) {
                    ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS)
                    started = shadowOf(app).nextStartedActivity
                }
            }
            assertEquals(PopupFragment::class.java.name, started?.component?.className)
        } finally {
            AppConfigManager::class.java.getDeclaredField("latestConfig").apply { isAccessible = true }.set(configs, null)
        }
    }
}
