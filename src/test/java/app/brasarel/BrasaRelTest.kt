package app.brasarel

import ad.config.model.LookupKey
import app.api.model.ApiResponse
import app.api.service.AppConfigManager
import app.config.model.ConfigResponse
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BrasaRelTest {

    @Test
    fun theConfigsDelayBecomesTheBrasaRelSchedule() {
        val gson = GsonBuilder().setFieldNamingStrategy { it.getAnnotation(LookupKey::class.java)?.value ?: it.name }.create()
        val type = object : TypeToken<ApiResponse<ConfigResponse>>() {}.type
        val answer: ApiResponse<ConfigResponse> = gson.fromJson("""{"errno":0,"data":{"b":{"i1":"3600"}}}""", type)

        // the app's start registered the observer on the config (the config's LiveData is a
        // singleton that another test may leave with an undelivered post, so it is handed on directly)
        assertTrue(AppConfigManager.getInstance().config().hasObservers())
        BrasaRelConfigObserver.onChanged(answer)

        assertEquals(3600_000L, BrasaRelScheduler.nextTime)
    }
}
