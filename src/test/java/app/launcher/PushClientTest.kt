package app.launcher

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.test.core.app.ApplicationProvider
import app.api.model.ApiResponse
import app.api.service.AppConfigManager
import app.config.model.ConfigResponse
import app.nav.route.Config
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PushClientTest {

    @Test
    fun theConfigsMessageSettingsBecomeTheNewsConfig() {
        ApplicationProvider.getApplicationContext<Application>()
        // the app's start (SdkInitializer) started PushClient: its listeners are registered
        assertTrue(Config.getInstance()[""] is NotificationReceiver)

        val json = """{"errno":0,"data":{"params":{},"msgCfg":{"sdkType":"dp","newsFirstAd":"2","newsAdInterval":"5"}}}"""
        val response: ApiResponse<ConfigResponse> = Gson().fromJson(json, object : TypeToken<ApiResponse<ConfigResponse>>() {}.type)
        // handed to the config's observers as AppConfigManager does (set, not posted: another test may leave a post pending)
        (AppConfigManager.getInstance().getConfigData() as MutableLiveData).value = response

        assertEquals(2, Config.getInstance().getLogLevel())
        assertEquals(5, Config.getInstance().retryCount)
    }
}
