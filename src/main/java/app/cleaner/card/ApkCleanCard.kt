package app.cleaner.card

import android.hctsdhq.cdyctsclean.R
import oo0O00OO.OO0O000.o0oOOOoo.o0oOOOoo.cache.ItemCache
import app.databinding.internal.layout.ListenerBroadcaster
import app.news.fetch.PathSingle
import app.tabs.item.PageItem
import app.text.encoding.StringCipher
import app.text.encoding.StringDecoder

/**
 * 安装包清理入口卡片
 */
class ApkCleanCard : PageItem() {

    override val id: String
        get() = StringDecoder.decode(byteArrayOf(), 141)

    override val type: Int
        get() = 300

    override val resId: Int
        get() = R.drawable.jqs

    override fun isVisible(): Boolean {
        val amount = ItemCache.getInstance().getAmountOf(type)
        // hidden while the cached amount is one of these values
        return amount !in listOf(4, 5, 6,
            7, 8, 9, 10, 12, 13)
    }

    override fun createFragment() =
        PathSingle(
            StringCipher.decode(byteArrayOf(), 25)
        )

    override fun createPage() = null

    override fun track() {
        ListenerBroadcaster.reportEvent(StringCipher.decode(byteArrayOf(), 244))
    }
}
