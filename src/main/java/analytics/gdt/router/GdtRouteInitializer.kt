/*
 * The router registers this class as a provider at its path. Its init adds a new event reporter to
 * the listener broadcaster and does not use the given context.
 */
package analytics.gdt.router

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import analytics.gdt.GdtEventReporter
import app.databinding.internal.layout.ListenerBroadcaster
import app.news.provider.ProviderMarker

@Route(path = "/platform/analysegdt/gdt")
class GdtRouteInitializer : ProviderMarker {
    override fun init(context: Context?) {
        ListenerBroadcaster.addListener(GdtEventReporter())
    }
}
