/*
 * A page card whose visibility comes from the remote configuration rather than local state,
 * alongside a fixed type, an icon, a decoded fragment path and a tracking event.
 */
package app.cleaner.card

import android.hctsdhq.cdyctsclean.R
import app.databinding.internal.layout.ListenerBroadcaster
import app.news.fetch.PathSingle
import app.tabs.item.PageItem
import app.config.model.RemoteConfig
import app.text.encoding.StringCipher

/**
 * 省电卡片
 */
class BatterySaverCard: PageItem() {
    override fun getId(): String = StringCipher.decode(byteArrayOf(), 219)

    override fun getType(): Int = 201

    override fun getResId(): Int = R.drawable.be2

    override fun isVisible(): Boolean {
        // A null config or a null adConfig falls through to false, so the card stays hidden until
        // the configuration is present and isREnable() returns true.
        val config = RemoteConfig.config
        if (config != null) {
            val adConfig = config.adConfig
            if (adConfig != null && adConfig.isREnable()) {
                return true
            }
        }
        return false
    }

    override fun createFragment() =
        PathSingle(
            StringCipher.decode(byteArrayOf(), 178)
        )

    override fun createPage() = null

    override fun track() {
        ListenerBroadcaster.reportEvent(StringCipher.decode(byteArrayOf(), 21))
    }
}
