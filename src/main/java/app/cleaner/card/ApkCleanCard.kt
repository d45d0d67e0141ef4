/*
 * A page card with a fixed type, an icon, a fragment built from a decoded path and a tracking
 * event; whether it shows depends on a cached amount stored under its own type.
 */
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

    override fun getId(): String = StringDecoder.decode(byteArrayOf(), 141)

    override fun getType(): Int = 300

    override fun getResId(): Int = R.drawable.jqs

    override fun isVisible(): Boolean {
        // Keyed by getType(), so 300; an amount of 11 is not in the list below and the card shows,
        // while 10 hides it.
        val amount = ItemCache.instance.getAmountOf(getType())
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
