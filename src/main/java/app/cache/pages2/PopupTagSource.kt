/*
 * A singleton logger whose tag is read from tagText on each call; log, logD and logE forward to
 * BaseLogger's info, debug and error.
 */
package app.cache.pages2

import app.log.core.BaseLogger
import app.common.text.codec.strings.StringDecoder

object PopupTagSource : BaseLogger() {
    /**
     * This is mutable, so assigning it changes the tag of all later messages.
     */
    @JvmField
    var tagText: String = StringDecoder.decode(byteArrayOf(), 223)

    override fun getTag(): String = tagText

    val instance: PopupTagSource
        get() = this

    val DEFAULT: PopupTagSource
        get() = this

    fun log(message: String, source: String) = info(message, source)

    fun logD(message: String, source: String) = debug(message, source)

    fun logE(message: String, source: String) = error(message, source)
}
