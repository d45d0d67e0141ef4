/*
 * Checks that two launch paths add FLAG_ACTIVITY_NEW_TASK when started from a ContextWrapper
 * around the application. SchemeRouteHandler.handleBefore with a link opens NavActivity, and
 * ContainerActivity.Launcher opens the "news" screen. Android needs that flag to start an activity
 * from a context that is not an activity.
 */
package app.databinding

import ad.main.nav.NavActivity
import android.app.Application
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import app.container2.ContainerActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SchemeRouteHandlerTest {

    @Test
    fun screensStartedFromAContextOutsideAnActivityOpenInANewTask() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // a receiver's or service's context: neither an activity nor the application
        val context = ContextWrapper(app)

        SchemeRouteHandler().handleBefore(context, Intent().setData(Uri.parse("http://127.0.0.1/open")))
        val link = shadowOf(app).nextStartedActivity
        assertEquals(NavActivity::class.java.name, link.component!!.className)
        // Masks the flags so that any other flags set by the launch do not affect the check.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, link.flags and Intent.FLAG_ACTIVITY_NEW_TASK)

        ContainerActivity.Launcher().startActivity(context, "news")
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, shadowOf(app).nextStartedActivity.flags and Intent.FLAG_ACTIVITY_NEW_TASK)
    }
}
