package app.brasarel

import android.os.Looper
import ad.config.model.LookupKey
import app.api.model.ApiResponse
import app.api.service.AppConfigManager
import app.config.model.ConfigResponse
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BrasaRelTest {

    @Test
    fun theConfigsDelayBecomesTheBrasaRelSchedule() {
        val gson = GsonBuilder().setFieldNamingStrategy { it.getAnnotation(LookupKey::class.java)?.value ?: it.name }.create()
        val type = object : TypeToken<ApiResponse<ConfigResponse>>() {}.type
        val answer: ApiResponse<ConfigResponse> = gson.fromJson("""{"errno":0,"data":{"b":{"i1":"3600"}}}""", type)

        AppConfigManager.getInstance().updateConfig(answer)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(3600_000L, BrasaRelScheduler.nextTime)
    }
}
