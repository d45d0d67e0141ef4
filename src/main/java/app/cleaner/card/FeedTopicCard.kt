/*
 * Defines a page-list card of type 202 with its own drawable; track broadcasts a StringDecoder
 * event, and since createPage gives no page, content comes from the PathSingle built in
 * createFragment.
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

class FeedTopicCard : PageItem() {

    override fun getId(): String = TextDecoder.decode(byteArrayOf(), 251)

    override fun getResId(): Int = R.drawable.n2v

    override fun getType(): Int = 202

    override fun track() {
        ListenerBroadcaster.instance.broadcast(StringDecoder.decode(byteArrayOf(), 147))
    }

    /**
     * No ready page; createFragment supplies this card's content.
     */
    override fun createPage(): Fragment2? = null

    override fun createFragment(): AdManagerProvider<Fragment2> {
        return PathSingle(StringDecoder.decode(byteArrayOf(), 148))
    }
}
