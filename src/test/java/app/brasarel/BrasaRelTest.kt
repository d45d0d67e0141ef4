/*
 * Checks two links around BrasaRelScheduler. A config response parsed by a Gson that honours
 * LookupKey names sets the scheduler's next time from its delay, and BrasaRelWorker.execute causes
 * one update on the scheduler's enabled LiveData. The first test hands the parsed response
 * straight to BrasaRelConfigObserver; the second polls the main looper for up to five seconds for
 * the observer call.
 */
package app.brasarel

import ad.config.model.LookupKey
import android.os.Looper
import androidx.lifecycle.Observer
import app.api.model.ApiResponse
import app.api.service.AppConfigManager
import app.config.model.ConfigResponse
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BrasaRelTest {

    @Test
    fun theConfigsDelayBecomesTheBrasaRelSchedule() {
        // The naming strategy uses a field's LookupKey value as its JSON name and falls back to
        // the field's own name, so short keys such as b and i1 land on annotated fields.
        val gson = GsonBuilder().setFieldNamingStrategy { it.getAnnotation(LookupKey::class.java)?.value ?: it.name }.create()
        val type = object : TypeToken<ApiResponse<ConfigResponse>>() {}.type
        val answer: ApiResponse<ConfigResponse> = gson.fromJson("""{"errno":0,"data":{"b":{"i1":"3600"}}}""", type)

        // the app's start registered the observer on the config (the config's LiveData is a
        // singleton that another test may leave with an undelivered post, so it is handed on directly)
        assertTrue(AppConfigManager.getInstance().config().hasObservers())
        BrasaRelConfigObserver.onChanged(answer)

        // The delay 3600 is read as seconds and becomes 3600 × 1000 = 3,600,000 ms.
        assertEquals(3600_000L, BrasaRelScheduler.nextTime)
    }

    @Test
    fun theWorkersRescheduleTellsTheSwitchsObservers() {
        val told = mutableListOf<Boolean>()
        val observer = Observer<Boolean> { told.add(it) }
        BrasaRelScheduler.enabledLiveData.observeForever(observer)
        // observeForever delivers any current value at once, so the list is cleared to count only
        // what the worker causes.
        told.clear()
        try {
            runBlocking { BrasaRelWorker().execute() }
            val deadline = System.currentTimeMillis() + 5000
            // The update may arrive from another thread, so the loop idles the main looper every
            // 20 ms until something arrives or five seconds pass.
            while (told.isEmpty() && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            assertEquals(1, told.size)
        } finally {
            // Removing the observer stops this shared LiveData from writing into this test's list
            // later.
            BrasaRelScheduler.enabledLiveData.removeObserver(observer)
        }
    }
}
