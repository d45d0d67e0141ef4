/*
 * Verifies that TaHandle's base condition check refuses the scene when no remote config has been
 * fetched, by expecting a CodedException with code 1018. Only the context holder is prepared and
 * nothing is configured.
 */
package app.scenes.trigger.dialog

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.intent.util.CodedException
import app.lifecycle.queue.AppContextHolder
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TaHandleTest {

    @Test
    fun withNoRemoteConfigTheSceneIsRefusedAsDisabled() = runBlocking {
        AppContextHolder.provider.attach(ApplicationProvider.getApplicationContext<Application>()) { Gson() }
        // no config fetched: the time window passes, the g2 switch reads off
        try {
            // Must throw; reaching fail() means the check passed without any config.
            TaHandle.checkBaseCondition()
            fail()
        } catch (e: CodedException) {
            assertEquals(1018, e.code)
        }
    }
}
