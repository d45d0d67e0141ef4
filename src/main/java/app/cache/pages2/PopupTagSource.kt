package app.cache.pages2

import app.cache.pages.popup.LogUtils.BaseLogger
import app.common.text.codec.strings.StringDecoder

object PopupTagSource : BaseLogger() {
    @JvmField
    var tagText: String = StringDecoder.decode(byteArrayOf(), 223)

    override val tag: String
        get() = tagText
}
