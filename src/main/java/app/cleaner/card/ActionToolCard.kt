/*
 * Defines a PageItem card with a fixed type and drawable. createPage always returns null, and
 * createFragment wraps a decoded path in a PathSingle. Unlike the sibling cards, track sends its
 * event through broadcastEvent with a one-entry parameter map instead of logging a bare name.
 */
package app.cleaner.card

import android.hctsdhq.cdyctsclean.R
import app.databinding.internal.layout.ListenerBroadcaster
import app.news.fetch.PathSingle
import app.reactive.Observable
import app.strings.StringCipher
import app.tabs.item.PageItem
import app.viewmodel.Fragment2

/**
 * The class is left open, so a subclass may override any of these values.
 */
open class ActionToolCard : PageItem() {
    override fun getId(): String {
        return StringCipher.decodeXor(byteArrayOf(), 26)
    }

    override fun getType(): Int {
        return 1205
    }

    override fun createPage(): Fragment2? = null

    override fun getResId(): Int {
        return R.drawable.er0
    }

    override fun createFragment(): Observable<Fragment2>? {
        return PathSingle(StringCipher.decodeXor(byteArrayOf(), 157))
    }

    override fun track() {
        ListenerBroadcaster.broadcastEvent(
            StringCipher.decodeXor(byteArrayOf(), 21),
            mapOf(
                StringCipher.decodeXor(byteArrayOf(), 85) to
                    StringCipher.decodeXor(
                        byteArrayOf(),
                        99
                    )
            )
        )
    }
}
