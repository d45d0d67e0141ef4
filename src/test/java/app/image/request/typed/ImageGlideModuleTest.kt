/*
 * Checks that the Glide registry for the application context has loaders for ModelKey and exactly
 * one for AppIconRequest. It also checks that the AppIconRequest loader fetches a Drawable for the
 * app's own ApplicationInfo. The callback stores the data or rethrows the failure, so a failed
 * fetch fails the test.
 */
package app.image.request.typed

import android.content.Context
import android.graphics.drawable.Drawable
import app.icon.request.AppIconRequest
import app.icon.request.ModelKey
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.data.DataFetcher
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ImageGlideModuleTest {

    @Test
    fun registeredLoadersServeAppIconsAndModelKeys() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Glide applies the app's module itself (through its generated module)
        val registry = Glide.get(context).registry

        val key = ModelKey().apply { model = "file:///sdcard/a.jpg"; tag = "thumb" }
        assertTrue(registry.getModelLoaders(key).isNotEmpty())

        val request = AppIconRequest().apply { appInfo = context.applicationInfo }
        // single() fails if no loader or several loaders match.
        val loader = registry.getModelLoaders(request).single()
        var icon: Drawable? = null
        // Icon is checked right after loadData returns, so the fetcher has to call back before
        // then.
        loader.buildLoadData(request, 48, 48, Options())!!.fetcher.loadData(Priority.NORMAL, object : DataFetcher.DataCallback<Any> {
            override fun onDataReady(data: Any?) { icon = data as Drawable? }
            override fun onLoadFailed(e: Exception) { throw e }
        })
        assertNotNull(icon)
    }
}
