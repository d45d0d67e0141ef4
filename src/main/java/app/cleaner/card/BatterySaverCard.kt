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
    override val id: String
        get() = StringCipher.decode(byteArrayOf(), 219)

    override val type: Int
        get() = 201

    override val resId: Int
        get() = R.drawable.be2

    override fun isAvailable(): Boolean {
        val config = RemoteConfig.getSdkConfig()
        if (config != null) {
            val adConfig = config.adConfig()
            if (adConfig != null && adConfig.isEnabled()) {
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
