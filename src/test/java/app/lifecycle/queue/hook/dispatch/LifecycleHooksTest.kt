package app.lifecycle.queue.hook.dispatch

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.router.core.service.impl.AutowiredService
import com.alibaba.android.arouter.facade.service.AutowiredService as AutowiredApi
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LifecycleHooksTest {

    @Test
    fun onCreateStartsTheRouterOnTheAppTables() {
        LifecycleHooks.getInstance().onCreate(ApplicationProvider.getApplicationContext<Application>())

        // by path, through the root table and the app's "arouter" group table
        assertTrue(ARouter.getInstance().build("/arouter/service/autowired").navigation() is AutowiredService)
        // by service type, through the provider tables
        assertTrue(ARouter.getInstance().navigation(AutowiredApi::class.java) is AutowiredService)
    }
}
