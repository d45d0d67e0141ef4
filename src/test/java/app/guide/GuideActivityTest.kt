package app.guide

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.guide.ui.GuideActivity
import base.app.res.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GuideActivityTest {

    @Test
    fun theGuideNamesTheAppAndClosesOnItsCloseButton() {
        // the guide's extra is named by a hidden (empty) key
        val intent = Intent(ApplicationProvider.getApplicationContext(), GuideActivity::class.java).putExtra("", "settings")
        // created only: once laid out, its Lottie hint loads an animation whose asset name is hidden (empty) and throws
        val activity = Robolectric.buildActivity(GuideActivity::class.java, intent).create().get()

        val appName = activity.resources.getText(R.string.app_name).toString()
        assertTrue(activity.findViewById<TextView>(R.id.desc).text.contains(appName))
        activity.findViewById<View>(R.id.close).performClick()
        assertTrue(activity.isFinishing)
    }
}
