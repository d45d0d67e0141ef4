package app.token.reflect

import app.log.core.BaseLogger
import app.text.encoding.strings.codec.StringDecoder

/**
 * [LabelProvider]
 * 为 [BaseLogger] 提供标签，标签值可在运行时修改。
 */
object LabelProvider : BaseLogger() {
    override var label: String = StringDecoder.decode(byteArrayOf(), 27)
    override fun getTag(): String = label

    /** The logger itself, and the ad-log name that the config workers call. */
    val instance: LabelProvider get() = this

    fun logAd(message: String, source: String) = info(message, source)
}
