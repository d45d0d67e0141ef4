/*
 * A page card with fixed type 1200, an icon, a fragment built from a decoded path and a tracking
 * event; visibility is left to PageItem.
 */
package app.cleaner.card

import android.hctsdhq.cdyctsclean.R
import app.databinding.internal.layout.ListenerBroadcaster
import app.news.fetch.PathSingle
import app.tabs.item.PageItem
import app.text.encoding.StringCipher
import app.text.encoding.StringDecoder

/**
 * 内存优化入口卡片
 */
class MemoryBoostCard: PageItem() {
    override fun getId(): String = StringCipher.decode(byteArrayOf(), 239)

    override fun getType(): Int = 1200

    override fun getResId(): Int = R.drawable.rzk

    override fun createFragment() =
        PathSingle(
            StringDecoder.decode(byteArrayOf(), 177)
        )

    override fun createPage() = null

    /**
     * Sends one named event with no extra properties, through reportEvent.
     */
    override fun track() {
        ListenerBroadcaster.reportEvent(StringDecoder.decode(byteArrayOf(), 211))
    }
}
