/*
 * Checks that EventTask, told that an ad was delivered, records no cache-state change.
 */
package app.ad.timeout

import ad.manager.core.AdParam
import ads.nativead.slot.AdCacheState
import app.ui.banner.session.ActionInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EventTaskTest {
    @Test
    fun anAdDeliveredWhileTheLoadRunsIsNotMarkedFailed() {
        val states = mutableListOf<AdCacheState>()
        // The subclass records each state passed to setCurrentType and still runs the base
        // behaviour.
        val task = object : EventTask(ActionInfo("jkzs_plaque", "plaque", "plaque")) {
            override fun setCurrentType(type: AdCacheState, source: String) {
                super.setCurrentType(type, source)
                states += type
            }
        }
        // Delivers a default-constructed AdParam; the state list must then stay empty.
        task.onDeliver(AdParam())
        assertEquals(emptyList<AdCacheState>(), states)
    }
}
