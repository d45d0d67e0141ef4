package app.lifecycle.queue

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplicationTest.ChainApplication::class)
class BaseApplicationTest {

    /** The app's base Application with the base initializer (ProcessConfig hands in its own). */
    class ChainApplication : BaseApplication() {
        override fun createComponent(): AppInitializer = AppInitializer(this)
    }

    @Test
    fun onCreateAttachesTheComponentAndStartsTheRouter() {
        val app = ApplicationProvider.getApplicationContext<Application>()

        // attachBaseContext built the dependency graph and attached it to the holder
        assertSame(app, AppContextHolder.get())
        assertSame(app, (app as ChainApplication).component.app)
        // onCreate started ARouter on the app's tables through LifecycleHooks
        assertTrue(ARouter.getInstance().build("/arouter/service/autowired").navigation() != null)
    }
}
