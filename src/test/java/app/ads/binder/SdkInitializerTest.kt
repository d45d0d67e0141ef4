package app.ads.binder

import analytics.gdt.util.AppInfoProvider
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.core.status.CoreManager
import app.core.status.SdkMain
import app.databinding.internal.layout.AppProxy
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SdkInitializerTest {

    @Test
    fun theAppsStartRunsTheSdkThroughItsAppInfo() {
        ApplicationProvider.getApplicationContext<Application>()

        // ProcessConfig's setup handed AppInfoProvider to SdkHolder, and its init ran SdkInitializer
        assertTrue(AppProxy.getConfig() is AppInfoProvider)
        assertTrue(SdkMain.attached && SdkMain.applicationCreated && SdkMain.isInitialized())
        // no RS module on this host: SdkMain's fallback readied the channel
        assertTrue(CoreManager.getCoreManager().isChannelReady())
    }
}
