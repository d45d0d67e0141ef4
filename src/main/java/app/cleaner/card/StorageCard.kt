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
    override val id: String
        get() = StringCipher.decode(byteArrayOf(), 206)

    override val type: Int
        get() = 1702

    override val resId: Int
        get() = R.drawable.plm

    override fun createFragment() =
        PathSingle(
            StringDecoder.decode(byteArrayOf(), 193)
       )

    override fun createPage() = null
}
