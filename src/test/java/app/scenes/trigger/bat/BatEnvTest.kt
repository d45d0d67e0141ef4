/*
 * Checks that the bat strategy refuses a second show inside its poll interval. The first interval
 * check, on a cleared record, must pass. After a pending count is stored, the same check must
 * throw a CodedException. The context holder gets the test application and a Gson factory before
 * any store access.
 */
package app.scenes.trigger.bat

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.intent.util.CodedException
import app.kv.repo.KvLite
import app.lifecycle.queue.AppContextHolder
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BatEnvTest {

    @Test
    fun aShowWithinThePollIntervalBlocksTheNext() = runBlocking {
        AppContextHolder.provider.attach(ApplicationProvider.getApplicationContext<Application>()) { Gson() }
        KvLite.delete("")
        // Must return without throwing; a throw here fails the test before the count is stored.
        BatEnv.checkIntervalPassed()
        // the record keys are hidden (empty): a count stored now is the last show of both strategies
        BatEnv.batStrategy.setPendingCount(1)
        try {
            BatEnv.checkIntervalPassed()
            fail()
        } catch (e: CodedException) {
            // The refusal must carry code 1025 exactly; a CodedException with any other code fails
            // the assertion.
            assertEquals(1025, e.code)
        }
    }
}
