/*
 * Checks PopupDispatcher.resolve with and without a Router. With none registered, only the caller
 * gets an UNAVAILABLE slot and no entry is kept. With a router that answers LOADED, the caller
 * gets the slot first, then the interceptor added to RequestConfig, and "banner" is kept as an
 * entry. The finally block clears the router and the interceptor, since both live on shared
 * singletons.
 */
package app.cache.pages2

import android.content.Context
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import app.cache.pages.model.Slot
import app.model5.Receiver
import app.nav.host.ViewGroupHost
import app.nav.host.api.Host
import app.nav.host.api.Navigator
import app.ui.banner.session.ActionType
import app.ui.banner.session.Session
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PopupDispatcherTest {

    @Test
    fun requestsGoThroughTheRegisteredRouterAndReachTheInterceptorsOrAnswerUnavailable() {
        val seen = mutableListOf<String>()
        // The interceptor records each slot's source, so the seen list shows the order of delivery
        // as well as the outcome.
        val interceptor = Receiver<Slot<Session>> { seen.add("interceptor " + it.source) }
        RequestConfig.get().addInterceptor(interceptor)
        val host = ViewGroupHost(FrameLayout(ApplicationProvider.getApplicationContext<Context>()))
        val dispatcher = PopupDispatcher.getInstance()
        try {
            // The cast picks the Router overload of register for the null.
            dispatcher.register(null as Router?)
            dispatcher.resolve(Session("banner"), host, Receiver { seen.add("caller " + it.source) })
            assertEquals(listOf("caller UNAVAILABLE"), seen)
            assertFalse(dispatcher.hasEntry("banner"))

            seen.clear()
            // This router reports success and calls the receiver synchronously with a LOADED slot
            // named after the page, then returns no navigator.
            dispatcher.register(object : Router {
                override fun register(prefix: String, handler: Receiver<Slot<Session>>) = true
                override fun indexOf(text: String) = 2
                override fun resolve(page: Session, view: Host, sub: Receiver<Slot<Session>>): Navigator? {
                    sub.accept(Slot(page, ActionType.LOADED, page.name))
                    return null
                }
            })
            dispatcher.resolve(Session("banner"), host, Receiver { seen.add("caller " + it.source) })
            // The caller's receiver runs before the interceptor.
            assertEquals(listOf("caller LOADED", "interceptor LOADED"), seen)
            assertTrue(dispatcher.hasEntry("banner"))
        } finally {
            dispatcher.register(null as Router?)
            RequestConfig.get().interceptors.remove(interceptor)
        }
    }
}
