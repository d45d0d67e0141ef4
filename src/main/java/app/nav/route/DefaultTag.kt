/*
 * Singleton logger that reports the mutable logTag field as its tag, so reassigning logTag changes
 * what getTag returns.
 */
package app.nav.route

import app.log.core.BaseLogger
import app.strings.StringVault

/** 默认日志标签单例 */
object DefaultTag : BaseLogger() {
    @JvmField
    var logTag: String = StringVault.decode(byteArrayOf(), 175)

    override fun getTag(): String = logTag

    val logger: DefaultTag
        get() = this

    fun log(message: String, source: String) = info(message, source)
}
