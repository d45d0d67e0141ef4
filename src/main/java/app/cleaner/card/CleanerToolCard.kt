/*
 * Defines a PageItem card whose id, path and event name are decoded on every call rather than
 * stored. Its type and drawable are fixed, createPage yields null, and createFragment returns a
 * PathSingle.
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

class CleanerToolCard : PageItem() {
    override fun getId(): String {
        return StringDecoder.decodeXor(byteArrayOf(), 63)
    }

    override fun getType(): Int {
        return 601
    }

    override fun createPage(): Fragment2? = null

    override fun getResId(): Int {
        return R.drawable.kkg
    }

    override fun createFragment(): Observable<Fragment2>? {
        return PathSingle(StringCipher.decodeXor(byteArrayOf(), 201))
    }

    override fun track() {
        // Logs only an event name, with no parameter map.
        ListenerBroadcaster.logEvent(StringDecoder.decodeXor(byteArrayOf(), 168))
    }
}
