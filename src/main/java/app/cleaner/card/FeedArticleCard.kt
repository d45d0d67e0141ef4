/*
 * Defines a page-list card of type 600 with its own drawable; track broadcasts a decoded event
 * name, and the content fragment comes from a PathSingle provider built on a decoded path.
 */
package app.cleaner.card

import android.hctsdhq.cdyctsclean.R
import ads.manager.AdManagerProvider
import app.databinding.internal.layout.ListenerBroadcaster
import app.news.fetch.PathSingle
import app.tabs.item.PageItem
import app.util.text.StringDecoder
import app.util.text.TextDecoder
import app.viewmodel.Fragment2

class FeedArticleCard : PageItem() {

    override fun getId(): String = TextDecoder.decode(byteArrayOf(), 33)

    override fun getResId(): Int = R.drawable.kkg

    override fun getType(): Int = 600

    override fun track() {
        ListenerBroadcaster.instance.broadcast(TextDecoder.decode(byteArrayOf(), 179))
    }

    /**
     * Gives no ready page, so this card's content rests on createFragment.
     */
    override fun createPage(): Fragment2? = null

    override fun createFragment(): AdManagerProvider<Fragment2> {
        return PathSingle(StringDecoder.decode(byteArrayOf(), 213))
    }
}
