/*
 * A page card with fixed type 102, an icon, a fragment from a decoded path and a tracking event;
 * it does not override isVisible, so PageItem decides whether it shows.
 */
package app.cleaner.card

import android.hctsdhq.cdyctsclean.R
import app.databinding.internal.layout.ListenerBroadcaster
import app.news.fetch.PathSingle
import app.tabs.item.PageItem
import app.text.encoding.StringCipher
import app.text.encoding.StringDecoder

/**
 * 缓存清理入口卡片
 */
class CacheCleanCard : PageItem() {

    override fun getId(): String = StringDecoder.decode(byteArrayOf(), 152)

    override fun getType(): Int = 102

    override fun getResId(): Int = R.drawable.n2v

    override fun createFragment() =
        PathSingle(
            StringCipher.decode(byteArrayOf(), 112)
        )

    override fun createPage() = null

    override fun track() {
        ListenerBroadcaster.reportEvent(StringCipher.decode(byteArrayOf(), 61))
    }
}
