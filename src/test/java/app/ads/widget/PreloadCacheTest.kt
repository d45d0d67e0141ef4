/*
 * Checks that PreloadCache hands out a stored video model once while its time lies ahead of now,
 * and that handing it out clears the stored entry.
 */
package app.ads.widget

import android.util.Base64
import androidx.test.core.app.ApplicationProvider
import app.solvevik.core.ContextHolder
import app.solvevik.core.DpSpProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PreloadCacheTest {

    @Test
    fun storedVideoIsHandedOutOnceWhileFresh() {
        ContextHolder.init(ApplicationProvider.getApplicationContext()) // as the content SDK's init does
        val store = DpSpProvider.preloadSp()
        // The data entry holds the model's JSON in Base64, which PreloadCache decodes into
        // rawJson.
        store.putString2("data", Base64.encodeToString("{\"title\":\"v\"}".toByteArray(), Base64.DEFAULT))
        // The time is set one minute ahead, which counts as fresh.
        store.putLong2("time", System.currentTimeMillis() + 60_000)

        val cache = PreloadCache()
        assertEquals("v", cache.takeCachedModel()!!.rawJson.getString("title"))
        // A second take from the same cache returns null.
        assertNull(cache.takeCachedModel())
        assertNull(PreloadCache().takeCachedModel()) // the store was cleared when it was handed out
    }
}
