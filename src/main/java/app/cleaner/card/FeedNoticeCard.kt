/*
 * Defines a non-reusable page-list card of type 1000 whose createPage writes a state value to the
 * settings store before returning no page, so requesting a page has a side effect and content
 * comes from createFragment's PathSingle.
 */
package app.cleaner.card

import android.hctsdhq.cdyctsclean.R
import ads.manager.AdManagerProvider
import app.databinding.internal.layout.ListenerBroadcaster
import app.feed.storage.SettingsStore
import app.news.fetch.PathSingle
import app.tabs.item.PageItem
import app.util.text.StringDecoder
import app.util.text.TextDecoder
import app.viewmodel.Fragment2

class FeedNoticeCard : PageItem() {

    override fun getId(): String = TextDecoder.decode(byteArrayOf(),
        223)

    override fun getResId(): Int = R.drawable.jqs

    override fun getType(): Int = 1000

    override fun isReusable(): Boolean = false

    override fun createPage(): Fragment2? {
        markNoticeShown()
        return null
    }

    override fun createFragment(): AdManagerProvider<Fragment2> {
        return PathSingle(TextDecoder.decode(byteArrayOf(), 164))
    }

    override fun track() {
        ListenerBroadcaster.instance.broadcast(StringDecoder.decode(byteArrayOf(), 210))
    }

    /**
     * Sets the stored int to 2 on each call, so repeated calls leave the same value.
     */
    fun markNoticeShown() {
        SettingsStore.loadStore().intValue = 2
    }
}
