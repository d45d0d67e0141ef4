/*
 * Builds a new MultiTypeAdapter on each call and binds RankedEntry items to a SceneDelayAdapter
 * with its delay switched on.
 */
package app.scenes.landing.header

import app.feed.model2.RankedEntry
import app.cleanup.ui.adapter.SceneDelayAdapter
import com.drakeet.multitype.MultiTypeAdapter

/**
 * Because this is a plain function type, it can be passed straight to lazy() as the initializer.
 */
internal object EnvelopeAdapterProvider : () -> MultiTypeAdapter {
    override operator fun invoke(): MultiTypeAdapter {
        val mDelayAdapter = SceneDelayAdapter()
        mDelayAdapter.delayEnabled = true
        val adapter = MultiTypeAdapter()
        adapter.register(RankedEntry::class, mDelayAdapter)
        return adapter
    }
}
