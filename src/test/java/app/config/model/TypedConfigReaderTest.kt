package app.config.model

import app.api.model.ApiResponse
import app.api.service.AppConfigManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TypedConfigReaderTest {

    private fun parse(json: String): ApiResponse<ConfigResponse> =
        Gson().fromJson(json, object : TypeToken<ApiResponse<ConfigResponse>>() {}.type)

    @Test
    fun readsTypedValuesOfTheLatestServerConfig() {
        val manager = AppConfigManager.getInstance()
        assertFalse(manager.updateConfig(parse("""{"errno":0,"data":{}}""")))
        assertTrue(manager.updateConfig(parse("""{"errno":0,"data":{"params":{"n":"42","on":"0","f":"x"}}}""")))
        assertEquals(42, TypedConfigReader.getInt("n", 1))
        assertFalse(TypedConfigReader.getBoolean("on", true))
        assertEquals(1.5f, TypedConfigReader.getFloat("f", 1.5f))
        assertEquals(7L, TypedConfigReader.getLong("missing", 7L))
    }
}
