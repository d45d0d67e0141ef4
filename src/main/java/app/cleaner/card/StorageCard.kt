/*
 * A page card with fixed type 1702, an icon and a fragment from a decoded path; it overrides
 * neither isVisible nor track, so both keep PageItem's behaviour.
 */
package app.cleaner.card

import android.hctsdhq.cdyctsclean.R
import app.news.fetch.PathSingle
import app.tabs.item.PageItem
import app.text.encoding.StringCipher
import app.text.encoding.StringDecoder

/**
 * 存储空间卡片
 */
class StorageCard : PageItem() {
    override fun getId(): String = StringCipher.decode(byteArrayOf(), 206)

    override fun getType(): Int = 1702

    override fun getResId(): Int = R.drawable.plm

    override fun createFragment() =
        PathSingle(
            StringDecoder.decode(byteArrayOf(), 193)
       )

    override fun createPage() = null
}
