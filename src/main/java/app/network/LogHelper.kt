/*
 * Writes messages through one shared tag logger, each joined to its tag with a space.
 */
package app.network

import com.guard.strings.codec.core.StringCipher
import app.logging.wrapper.LogWrapper

object LogHelper {
    val logger = LogWrapper.getTagLogger(StringCipher.decode(byteArrayOf(), 180))

    fun logInfo(tag: String, message: String) {
        logger.debug("$tag $message")
    }

    fun logError(tag: String, message: String) {
        logger.info("$tag $message")
    }
}
