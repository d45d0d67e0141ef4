/*
 * Checks AdManager's per-id handlers. A second init with an id already seen keeps the first
 * handler and the first runtime value. filterUrl returns the URL unchanged both for an unknown id
 * and for the feed handler.
 */
package app.ads.manager

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.video.sdk.core.main.depend.AdDependency
import app.video.sdk.core.main.trace.AdRuntimeState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdManagerTest {

    /**
     * Builds an AdDependency with a fixed id and runtime value over the test application context.
     */
    private fun dependency(id: String, runtime: String) = object : AdDependency {
        override fun getId() = id
        override fun getContext(): Context = ApplicationProvider.getApplicationContext()
        override fun getRuntimeValue() = runtime
    }

    @Test
    fun anIdKeepsItsFirstHandlerAndAnUnknownIdPassesUrlsThrough() {
        val manager = AdManager.getInstance().init(dependency("feed", "first"))
        val handler = manager.getHandler("feed")
        // Initialising again with the same id but the runtime value second must not replace
        // anything.
        manager.init(dependency("feed", "second"))
        assertSame(handler, manager.getHandler("feed"))
        // AdRuntimeState keeps "first", the value from the first init.
        assertEquals("first", AdRuntimeState.value)
        assertEquals("https://a.example/x", manager.filterUrl("unknown", "https://a.example/x"))
        assertEquals("https://a.example/y", manager.filterUrl("feed", "https://a.example/y"))
    }
}
