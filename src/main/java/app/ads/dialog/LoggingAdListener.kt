/*
 * Implements every AdListener callback by writing one info line to a tag logger. It is open, so
 * subclasses can override only the events they handle and keep logging for the rest.
 */
package app.ads.dialog

import app.logging.wrapper.LogWrapper
import app.strings.StringDecoder
import app.strings.StringUnscrambler

open class LoggingAdListener : AdListener {
    companion object {
        /**
         * This is a custom getter, so LogWrapper.getTagLogger runs again on every callback.
         */
        private val logger
            get() = LogWrapper.getTagLogger(StringDecoder.decode(byteArrayOf(), 92))
    }

    override fun onLoaded() = logger.info(StringUnscrambler.decode(byteArrayOf(), 55))
    override fun onImpression() = logger.info(StringUnscrambler.decode(byteArrayOf(), 57))
    override fun onClick() = logger.info(StringDecoder.decode(byteArrayOf(), 92))
    override fun onClose() = logger.info(StringUnscrambler.decode(byteArrayOf(), 232))
    /**
     * The caller's message is appended after the decoded prefix.
     */
    override fun onError(message: String) = logger.info(StringUnscrambler.decode(byteArrayOf(), 132) + message)
    override fun onComplete() = logger.info(StringDecoder.decode(byteArrayOf(), 127))
    override fun onStart() = logger.info(StringDecoder.decode(byteArrayOf(), 23))
}
