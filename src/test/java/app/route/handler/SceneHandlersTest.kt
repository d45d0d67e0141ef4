/*
 * Checks route handlers for a plaque_home config item. A Tracker registered with
 * ListenerBroadcaster collects every reported value map, and a Callback2 records whether the
 * handler released. The gate test expects RequestGate to throw code 211, release, and report the
 * key with its signature. The second test expects the picker and splash handlers to build their
 * fragments and the picker to report its spec signature.
 */
package app.route.handler

import ad.config.model.RemoteConfig
import app.databinding.internal.layout.ListenerBroadcaster
import app.feed.config.Callback2
import app.intent.util.CodedException
import app.intent.util.Tracker
import app.picker.PickerFragment
import app.plaque.ui.RequestGate
import app.switchmap.core.CachedOptions
import app.switchmap.gamma.SplashFragment
import app.switchmap.gamma.WidgetFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SceneHandlersTest {
    private val reported = mutableListOf<Map<String, String>>()
    private var released = false
    private val release = object : Callback2 {
        override fun run() { released = true }
    }
    private val item = RemoteConfig.ConfigItem().apply { key = "plaque_home" }

    /**
     * The listener is registered once per test instance; it keeps only the maps passed to track,
     * and a call with a url alone adds nothing.
     */
    init {
        ListenerBroadcaster.addListener(object : Tracker {
            override fun track(url: String) {}
            override fun track(url: String, values: Map<String, String>?) { values?.let { reported += it } }
        })
    }

    @Test
    fun thePlaqueGateRefusesAPlacementThatTheAdConfigDoesNotHold() {
        val gate = RequestGate(RouteFactory.Descriptor(item, "home"))
        // The gate throws instead of returning a page, and assertThrows hands back the exception
        // so that its code can be checked.
        val error = assertThrows(CodedException::class.java) { gate.process(item, release) }
        assertEquals(211, error.code)
        // The release callback has run even though process failed.
        assertTrue(released)
        assertTrue(reported.any { it["key"] == "plaque_home" && it["signature"] == gate.lazySettings.currentSignature() })
    }

    @Test
    fun thePickerSceneReportsItsSpecAndTheSplashSceneIsMade() {
        val descriptor = RouteFactory.Descriptor(item, "home")
        assertTrue(CachedOptions(descriptor).process(item, release) is PickerFragment)
        // Any reported value equal to the descriptor's spec signature counts, whatever key it is
        // stored under.
        assertTrue(reported.any { it.values.contains(descriptor.toSpec().currentSignature()) })
        assertTrue(WidgetFactory(descriptor).process(item, release) is SplashFragment)
    }
}
