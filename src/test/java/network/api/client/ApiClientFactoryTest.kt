/*
 * Checks ApiClientFactory.createHttpClient in two ways. With the debuggable flag cleared, its
 * single HttpLoggingInterceptor logs at NONE. Two clients made one after the other share the same
 * Cache object.
 */
package network.api.client

import android.app.Application
import android.content.pm.ApplicationInfo
import androidx.test.core.app.ApplicationProvider
import app.files.theme.AppHolder
import app.logging.runtime.RuntimeConfig
import okhttp3.logging.HttpLoggingInterceptor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ApiClientFactoryTest {

    @Test
    fun aReleaseBuildsClientLogsNoExchange() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Clears FLAG_DEBUGGABLE before RuntimeConfig and AppHolder are initialized with the
        // application, so the client is built as for a release build.
        app.applicationInfo.flags = app.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE.inv()
        RuntimeConfig.init(app)
        AppHolder.init(app)

        val client = ApiClientFactory.createHttpClient(null)

        val logging = client.interceptors.filterIsInstance<HttpLoggingInterceptor>().single()
        assertEquals(HttpLoggingInterceptor.Level.NONE, logging.level)
    }

    @Test
    fun twoClientsShareOneDiskCache() {
        AppHolder.init(ApplicationProvider.getApplicationContext<Application>())

        // assertSame compares identity, so two separate but equal caches would fail.
        assertSame(ApiClientFactory.createHttpClient(null).cache, ApiClientFactory.createHttpClient(null).cache)
    }
}
