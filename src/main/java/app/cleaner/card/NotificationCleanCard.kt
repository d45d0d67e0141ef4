/*
 * An open page card with fixed type 1204, an icon, a fragment from a decoded path and a tracking
 * event; because the class is open, subclasses can override any of these.
 */
package app.cleaner.card

import android.hctsdhq.cdyctsclean.R
import app.databinding.internal.layout.ListenerBroadcaster
import app.news.fetch.PathSingle
import app.tabs.item.PageItem
import app.text.encoding.StringCipher
import app.text.encoding.StringDecoder

/**
 * 通知清理入口Card
 */
open class NotificationCleanCard : PageItem() {

    override fun getId(): String = StringDecoder.decode(byteArrayOf(), 150)

    override fun getType(): Int = 1204

    override fun getResId(): Int = R.drawable.gbt

    override fun createFragment() = PathSingle(
        StringCipher.decode(byteArrayOf(), 84)
    )

    override fun createPage() = null

    override fun track() {
        // Unlike the other cards, which call reportEvent, this uses broadcastEvent and passes a
        // one-entry map that attaches a single key and value to the event.
        ListenerBroadcaster.broadcastEvent(
            StringDecoder.decode(byteArrayOf(), 79),
            mapOf(
                StringCipher.decode(byteArrayOf(), 193) to
                StringDecoder.decode(byteArrayOf(), 54)
            )
        )
    }
}
