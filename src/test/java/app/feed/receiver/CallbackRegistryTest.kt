/*
 * Checks that CallbackRegistry.dispatch still reaches the second listener when the first
 * unregisters itself during the dispatch, and keeps registration order.
 */
package app.feed.receiver

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CallbackRegistryTest {

    /**
     * Only the hash code is tied to the id, and equality stays by identity.
     */
    private class Listener(val id: Int) {
        override fun hashCode() = id
    }

    @Test
    fun aCallbackThatUnregistersItselfLeavesTheNextOneTold() {
        val registry = CallbackRegistry<Listener>()
        val first = Listener(1)
        registry.register(first)
        registry.register(Listener(2))
        val told = mutableListOf<Int>()
        registry.dispatch {
            told.add(it.id)
            if (it === first) registry.unregister(first)
        }
        assertEquals(listOf(1, 2), told)
    }
}
