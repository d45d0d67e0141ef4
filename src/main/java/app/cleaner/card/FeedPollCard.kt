/*
 * Defines a page-list card of type 1701 with no track override and no direct page; its content
 * comes from a PathSingle built on a TextDecoder-decoded path.
 */
package app.cleaner.card

import android.hctsdhq.cdyctsclean.R
import ads.manager.AdManagerProvider
import app.news.fetch.PathSingle
import app.tabs.item.PageItem
import app.util.text.TextDecoder
import app.viewmodel.Fragment2

class FeedPollCard : PageItem() {

    override fun getId(): String = TextDecoder.decode(byteArrayOf(), 253)

    override fun getResId(): Int = R.drawable.o3f

    override fun getType(): Int = 1701

    override fun createPage(): Fragment2? = null

    override fun createFragment(): AdManagerProvider<Fragment2> {
        return PathSingle(TextDecoder.decode(byteArrayOf(), 206))
    }
}
