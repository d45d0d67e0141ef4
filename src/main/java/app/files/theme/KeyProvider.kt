/*
 * Singleton logger whose tag is read from the mutable key on every getTag call, so reassigning key
 * changes the tag.
 */
package app.files.theme

import app.core.strings.codec.impl.StringDecoder
import app.log.core.BaseLogger

object KeyProvider : BaseLogger() {

    override fun getTag(): String {
        return this.key
    }

    val instance: KeyProvider
        get() = this

    val logger: KeyProvider
        get() = this

    var key: String = StringDecoder.decode(byteArrayOf(), 37)
}
