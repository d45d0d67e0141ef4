/*
 * A page card with fixed type 100, an icon, a decoded fragment path and a tracking event; its
 * visibility checks a cached amount stored under its type.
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
 * 照片清理入口卡片
 */
class PhotoCleanCard : PageItem() {

    override fun getId(): String = StringDecoder.decode(byteArrayOf(), 53)

    override fun getType(): Int = 100

    override fun getResId(): Int = R.drawable.wun

    override fun isVisible(): Boolean {
        // The list below is empty, so no amount is excluded and isVisible returns true for any
        // value, such as 0 or 100.
        val amount = ItemCache.instance.getAmountOf(getType())
        // hidden while the cached amount is in this list
        return amount !in listOf<Int>()
    }

    override fun createFragment() =
        PathSingle(
            StringDecoder.decode(byteArrayOf(), 107)
        )

    override fun createPage() = null

    override fun track() {
        ListenerBroadcaster.reportEvent(StringCipher.decode(byteArrayOf(), 140))
    }
}
