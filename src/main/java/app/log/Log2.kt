/*
 * Writes page-tagged messages to one tag logger, joining page and info with a space; errors go out
 * at warn level.
 */
package app.log

import app.logging.wrapper.LogWrapper
import app.secure.strings.codec.runtime.PrimaryStringDecoder

object Log2 {
    val logger = LogWrapper.getTagLogger(PrimaryStringDecoder.decode(byteArrayOf(), 109))

    fun logInfo(page: String, info: String) {
        logger.info("$page $info")
    }

    fun logError(page: String, info: String) {
        logger.warn("$page $info")
    }
}
