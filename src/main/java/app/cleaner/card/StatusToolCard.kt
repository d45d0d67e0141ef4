/*
 * Defines a card that shows only when the remote config allows it. Its other members mirror the
 * sibling cards and decode their strings anew on every call.
 */
package app.cleaner.card

import android.hctsdhq.cdyctsclean.R
import app.config.model.RemoteConfig
import app.databinding.internal.layout.ListenerBroadcaster
import app.news.fetch.PathSingle
import app.reactive.Observable
import app.strings.StringCipher
import app.strings.StringDecoder
import app.tabs.item.PageItem
import app.viewmodel.Fragment2

class StatusToolCard : PageItem() {
    override fun getId(): String {
        return StringDecoder.decodeXor(byteArrayOf(), 12)
    }

    /**
     * Reads the config on each call, so a later config change can change visibility. A missing
     * config or ad config yields false; otherwise isChannelValid decides.
     */
    override fun isVisible(): Boolean {
        val config = RemoteConfig.config
        return config?.adConfig?.isChannelValid() ?: false
    }

    override fun getType(): Int {
        return 200
    }

    override fun createFragment(): Observable<Fragment2>? {
        return PathSingle(StringDecoder.decodeXor(byteArrayOf(), 234))
    }

    override fun createPage(): Fragment2? = null

    override fun getResId(): Int {
        return R.drawable.l04
    }

    override fun track() {
        ListenerBroadcaster.logEvent(StringCipher.decodeXor(byteArrayOf(), 65))
    }
}
