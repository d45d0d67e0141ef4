/*
 * Defines one page-list card with type 700 whose content is built lazily: createPage gives
 * nothing, so the card's fragment comes from the PathSingle provider that createFragment wraps
 * around a decoded path.
 */
package app.cleaner.card

import android.hctsdhq.cdyctsclean.R
import ads.manager.AdManagerProvider
import app.databinding.internal.layout.ListenerBroadcaster
import app.news.fetch.PathSingle
import app.tabs.item.PageItem
import app.util.text.StringDecoder
import app.viewmodel.Fragment2

class FeedAdCard : PageItem() {

    override fun getId(): String = StringDecoder.decode(byteArrayOf(), 134)

    override fun getResId(): Int = R.drawable.ixh

    override fun getType(): Int = 700

    override fun track() {
        ListenerBroadcaster.instance.broadcast(StringDecoder.decode(byteArrayOf(),
            88))
    }

    override fun createPage(): Fragment2? = null

    override fun createFragment(): AdManagerProvider<Fragment2> {
        return PathSingle(StringDecoder.decode(byteArrayOf(), 211))
    }

    /**
     * False here, while FeedStyledCard returns true.
     */
    override fun isReusable(): Boolean = false
}
