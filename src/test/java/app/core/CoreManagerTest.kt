/*
 * Attaches CoreManager to the Robolectric application, which loads the asset config, so
 * SplashConfig reports WithSplashAD as "true". It then requests the channel config with no server
 * config present. The listener gets a single CTYPE_MM report of FAIL_NET, and the result callback
 * receives 0.
 */
package app.core

import android.app.Application
import app.core.status.ChannelType
import app.core.status.CoreManager
import app.core.status.ResultCode
import app.splash.config.SplashConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CoreManagerTest {
    @Test
    fun attachReadsTheAssetConfigAndAChannelRequestWithoutConfigReportsANetFailure() {
        val app = RuntimeEnvironment.getApplication() as Application
        val core = CoreManager.getCoreManager()
        core.applicationAttachBaseContext(app, app)
        assertEquals("true", SplashConfig.getInstance().getConfigString("WithSplashAD", ""))

        val results = mutableListOf<Pair<ChannelType, ResultCode>>()
        // Starts at -1 so the check below can tell a callback with 0 apart from no callback at
        // all.
        var callbackResult = -1
        core.resultCallbacks.add(CoreManager.ResultCallback { callbackResult = it })
        core.addListener { type, code -> results += type to code }
        core.requestMmcConfig()
        assertEquals(listOf(ChannelType.CTYPE_MM to ResultCode.FAIL_NET), results)
        assertEquals(0, callbackResult)
    }
}
