/*
 * Writes likes and dislikes through one LikeCache, waits on its background saves, saves once more,
 * and then reads the file back with a fresh instance. ContextHolder is initialised before any
 * cache is made.
 */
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
        // The setters save in the background; wait for those saves, then save the final state.
        val deadline = System.currentTimeMillis() + 2000
        // The loop stops at whichever comes first, the condition or the two-second deadline. It
        // does not fail on timeout, so a slow save shows up only as a failed assertion later.
        while ((!cache.cacheFile.exists() || cache.syncing.get()) && System.currentTimeMillis() < deadline) Thread.sleep(10)
        Thread.sleep(100)
        cache.saveToFile()

        val loaded = LikeCache()
        loaded.loadFromFile()
        assertTrue(loaded.isLike(42))
        assertTrue(loaded.isDislike(7))
        // 7 was only disliked, so it does not read back as liked.
        assertFalse(loaded.isLike(7))
        // An id of 0 passed to setLike does not read back as liked.
        assertFalse(loaded.isLike(0))
    }

    @Test
    fun aRemovedLikeStaysRemovedAfterReload() {
        ContextHolder.init(ApplicationProvider.getApplicationContext())
        val cache = LikeCache()
        cache.setLike(42)
        val deadline = System.currentTimeMillis() + 2000
        while ((!cache.cacheFile.exists() || cache.syncing.get()) && System.currentTimeMillis() < deadline) Thread.sleep(10)
        cache.removeLike(42)
        // This wait shares the first wait's deadline, so it gets only what is left of the two
        // seconds.
        while (cache.syncing.get() && System.currentTimeMillis() < deadline) Thread.sleep(10)
        Thread.sleep(100)
        cache.saveToFile()

        val loaded = LikeCache()
        loaded.loadFromFile()
        assertFalse(loaded.isLike(42))
    }
}
