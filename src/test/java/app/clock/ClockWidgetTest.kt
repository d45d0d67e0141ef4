/*
 * Checks that the ClockWidget view model registers its tickReceiver on the application as soon as
 * it is created, and that clearing its ViewModelStore, which clears the model, unregisters it
 * again.
 */
package app.clock

import android.app.Application
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.test.core.app.ApplicationProvider
import app.lifecycle.queue.AppContextHolder
import com.google.gson.Gson
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ClockWidgetTest {

    @Test
    fun listensForTimeTicksUntilItsStoreIsCleared() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        AppContextHolder.provider.attach(app) { Gson() }
        val store = ViewModelStore()
        val clock = ViewModelProvider(store, ViewModelProvider.NewInstanceFactory())[ClockWidget::class.java]

        // Compares by identity against Robolectric's list of live registrations, so another
        // receiver of the same class would not count.
        fun registered() = shadowOf(app).registeredReceivers.any { it.broadcastReceiver === clock.tickReceiver }
        assertTrue(registered())
        // hourText already holds a value right after construction, before any tick has arrived.
        assertNotNull(clock.hourText.value)

        store.clear()
        assertFalse(registered())
    }
}
