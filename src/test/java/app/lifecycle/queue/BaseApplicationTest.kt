package app.lifecycle.queue

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.config2.ProcessConfig
import app.databinding.internal.layout.AppProxy
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BaseApplicationTest {

    @Test
    fun theAppsApplicationRunsItsInitializerChain() {
        val app = ApplicationProvider.getApplicationContext<Application>()

        assertTrue(app is ProcessConfig)
        // attachBaseContext built the dependency graph and attached it to the holder
        assertSame(app, AppContextHolder.get())
        // onCreate set up the app info (base3's onAppCreate) and started ARouter through LifecycleHooks
        assertTrue(AppProxy.isInitialized())
        assertTrue(ARouter.getInstance().build("/arouter/service/autowired").navigation() != null)
    }

    @Test
    fun anInitializerStartedWithTheDebugFlagStillSetsUpTheApp() {
        val setup = ProcessConfig.AppSetup(ApplicationProvider.getApplicationContext<Application>())

        setup.onAppCreate("main", true)

        // the app info's version comes from the resources, as in a start without the flag
        assertEquals("1.0", setup.version)
    }
}
