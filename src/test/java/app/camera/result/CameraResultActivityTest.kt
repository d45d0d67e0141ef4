package app.camera.result

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.lifecycle.queue.hook.dispatch.LifecycleHooks
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CameraResultActivityTest {

    @Test
    fun itsRouteOpensTheFullScreenResultPage() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        LifecycleHooks.getInstance().onCreate(app)

        ARouter.getInstance().build("/magic/camera/result/main").navigation(app)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(CameraResultActivity::class.java.name, intent.component?.className)

        val activity = Robolectric.buildActivity(CameraResultActivity::class.java, intent).setup().get()
        assertFalse(activity.isFinishing)
    }
}
