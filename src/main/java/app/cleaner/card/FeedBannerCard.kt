/*
 * Defines a page-list card of type 1500 with its own drawable; track broadcasts a decoded event,
 * and since createPage gives no page, content comes from the PathSingle that createFragment
 * builds.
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

class FeedBannerCard : PageItem() {

    override fun getId(): String = StringDecoder.decode(byteArrayOf(), 56)

    override fun getResId(): Int = R.drawable.j6

    override fun getType(): Int = 1500

    override fun track() {
        ListenerBroadcaster.instance.broadcast(TextDecoder.decode(byteArrayOf(), 217))
    }

    override fun createPage(): Fragment2? = null

    /**
     * The path is decoded with TextDecoder, as is the track event.
     */
    override fun createFragment(): AdManagerProvider<Fragment2> {
        return PathSingle(TextDecoder.decode(byteArrayOf(), 102))
    }
}
