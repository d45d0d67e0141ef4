/*
 * Initialises TrackAgentManager with the application and checks that its agents are exactly the
 * GdtTracker, UmengTracker and ReyunTracker classes. It then checks that the track manager holds a
 * callback under key 0.
 */
package app.track.manager

import ad.gdt.GdtTracker
import analytics.umeng.UmengTracker
import app.track.reyun.ReyunTracker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TrackAgentManagerTest {
    @Test
    fun trackersListedInTheAssetsAreMadeAndStarted() {
        val manager = TrackAgentManager.getInstance()
        manager.applicationOnCreate(RuntimeEnvironment.getApplication())
        // applicationOnCreate runs before init, giving the manager its application before the
        // agents are made.
        manager.init()
        assertEquals(
            setOf(GdtTracker::class.java, UmengTracker::class.java, ReyunTracker::class.java),
            manager.agents.map { it.javaClass }.toSet()
        )
        // Reyun's tracker takes the track events (the main channel's callback)
        assertTrue(TrackManager.getTrackManager().callbacks.containsKey(0))
    }
}
