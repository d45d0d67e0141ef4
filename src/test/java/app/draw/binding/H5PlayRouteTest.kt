/*
 * Calls H5PlayRoute.openH5Draw with the application and checks that it returns true and that the
 * next started activity is AdActivity.
 */
package app.draw.binding

import ad.web.AdActivity
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class H5PlayRouteTest {

    @Test
    fun theH5DrawOpensTheAdPage() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        assertTrue(H5PlayRoute().openH5Draw(app))
        // component is read with a safe call, so a launch without an explicit component fails the
        // equality check instead of throwing.
        assertEquals(AdActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }
}
