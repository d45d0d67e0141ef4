package app.util.storage

import androidx.test.core.app.ApplicationProvider
import app.solvevik.core.ContextHolder
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LikeCacheTest {

    @Test
    fun likeStatusIsSavedAndLoadedBackFromTheCacheFile() {
        ContextHolder.init(ApplicationProvider.getApplicationContext())
        val cache = LikeCache()
        cache.setLike(42)
        cache.setDislike(7)
        cache.setLike(0)
        cache.saveToFile()

        val loaded = LikeCache()
        loaded.loadFromFile()
        assertTrue(loaded.isLike(42))
        assertTrue(loaded.isDislike(7))
        assertFalse(loaded.isLike(7))
        assertFalse(loaded.isLike(0))
    }
}
