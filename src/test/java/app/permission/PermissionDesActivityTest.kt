/*
 * Starts PermissionDesActivity with a "data" extra and checks that the text view shows that text,
 * that opening the screen sets the PermissionDes flag in the VigameLoader shared preferences, and
 * that a tap on the root view finishes the activity. AppContextHolder is attached with a Gson
 * factory before the activity is built.
 */
package app.permission

import android.app.Application
import android.content.Intent
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.lifecycle.queue.AppContextHolder
import app.permission.ui.PermissionDesActivity
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import sdk.ext.common.res.Ids

@RunWith(RobolectricTestRunner::class)
class PermissionDesActivityTest {

    @Test
    fun showsTheGivenTextAndClosesOnTap() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        AppContextHolder.provider.attach(app) { Gson() }
        val intent = Intent(app, PermissionDesActivity::class.java).putExtra("data", "needs storage")
        val activity = Robolectric.buildActivity(PermissionDesActivity::class.java, intent).setup().get()
        assertEquals("needs storage", activity.findViewById<TextView>(Ids.permissions_des_txt).text.toString())
        // The flag defaults to false here, so true can only come from the activity having written
        // it.
        assertTrue(app.getSharedPreferences("VigameLoader", 0).getBoolean("PermissionDes", false))
        // A tap anywhere on the root view closes the screen.
        activity.findViewById<android.view.View>(Ids.permissions_des_rootview).performClick()
        assertTrue(activity.isFinishing)
    }
}
