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

    override val id: String
        get() = StringDecoder.decode(byteArrayOf(), 152)

    override val type: Int
        get() = 102

    override val resId: Int
        get() = R.drawable.n2v

    override fun createFragment() =
        PathSingle(
            StringCipher.decode(byteArrayOf(), 112)
        )

    override fun createPage() = null

    override fun track() {
        ListenerBroadcaster.reportEvent(StringCipher.decode(byteArrayOf(), 61))
    }
}
