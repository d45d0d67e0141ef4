package app.logging.text

/**
 * The count limiter's log prefixes: hidden strings of the app, which its string-hiding decoders hand back as
 * they stand (empty).
 */
object LogTexts {
    fun getCountPrefix(): String = ""
    fun getLimitPrefix(): String = ""
    fun getWindowPrefix(): String = ""
    fun getRatePrefix(): String = ""
    fun getLatencyPrefix(): String = ""
    fun getTimeSkipPrefix(): String = ""
    fun getEmptyPrefix(): String = ""
}
