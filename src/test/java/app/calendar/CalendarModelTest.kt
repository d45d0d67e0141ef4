/*
 * Checks that CalendarModel.loadLuckData reads the luck stored in EntityCache for the sign it
 * shows and posts it to luckData. The context holder is attached with a Gson first, and an entity
 * with an overall score of 80 is saved under the sign key. The main looper is then polled for up
 * to five seconds, because the result is not there when loadLuckData returns.
 */
package app.calendar

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.calendar.cache.EntityCache
import app.calendar.viewmodel.CalendarModel
import app.calendar.viewmodel.CalendarViewModelFactory
import app.lifecycle.queue.AppContextHolder
import com.google.gson.Gson
import com.tool.calendar.data.entity.LuckEntity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class CalendarModelTest {

    @Test
    fun loadsTheLuckOfTheShownSignFromItsSource() {
        AppContextHolder.provider.attach(ApplicationProvider.getApplicationContext<Application>()) { Gson() }
        // The entity is stored under the sign the model is expected to look up; only its all score
        // is checked afterwards.
        EntityCache.saveLuck("水瓶座", LuckEntity(date = "20261216", all = "80"))
        val model = CalendarViewModelFactory().create(CalendarModel::class.java)
        model.loadLuckData()
        val end = System.currentTimeMillis() + 5000
        while (model.luckData.value == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(); Thread.sleep(10)
        }
        assertEquals("80", model.luckData.value?.all)
    }
}
