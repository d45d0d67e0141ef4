/*
 * Defines a page-list card of type 101, the lowest type code among these cards; its id and track
 * event are decoded with TextDecoder and its fragment path with StringDecoder.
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

class FeedVideoCard : PageItem() {

    override fun getId(): String = TextDecoder.decode(byteArrayOf(), 183)

    override fun getResId(): Int = R.drawable.wun

    override fun getType(): Int = 101

    override fun track() {
        ListenerBroadcaster.instance.broadcast(TextDecoder.decode(byteArrayOf(), 23))
    }

    override fun createPage(): Fragment2? = null

    /**
     * Each call builds a new PathSingle around the decoded path.
     */
    override fun createFragment(): AdManagerProvider<Fragment2> {
        return PathSingle(StringDecoder.decode(byteArrayOf(), 122))
    }
}
