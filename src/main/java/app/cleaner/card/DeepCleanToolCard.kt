/*
 * Defines a PageItem card in the same shape as its siblings: a decoded id, a fixed type and
 * drawable, a null createPage and a PathSingle from createFragment.
 */
package app.cleaner.card

import android.hctsdhq.cdyctsclean.R
import app.databinding.internal.layout.ListenerBroadcaster
import app.news.fetch.PathSingle
import app.reactive.Observable
import app.strings.StringCipher
import app.strings.StringDecoder
import app.tabs.item.PageItem
import app.viewmodel.Fragment2

class DeepCleanToolCard : PageItem() {
    override fun getId(): String {
        return StringCipher.decodeXor(byteArrayOf(), 186)
    }

    override fun getType(): Int {
        return 701
    }

    override fun createPage(): Fragment2? = null

    override fun getResId(): Int {
        return R.drawable.t60
    }

    override fun createFragment(): Observable<Fragment2>? {
        // The path comes from StringDecoder, while the id and event name come from StringCipher.
        return PathSingle(StringDecoder.decodeXor(byteArrayOf(), 212))
    }

    override fun track() {
        ListenerBroadcaster.logEvent(StringCipher.decodeXor(byteArrayOf(), 253))
    }
}
