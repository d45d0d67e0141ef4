package app.image

import app.logging.wrapper.LogWrapper
import app.strings.StringDecoder2

internal object ResourceLoader {

    val resourceKey: String = StringDecoder2.decode(byteArrayOf(), 99)

    fun loadResource(): LogWrapper.TagLogger {
        return LogWrapper.getTagLogger(resourceKey)
    }

    /** The forms that its other callers use: the object itself, and loadResource's logger. */
    val instance: ResourceLoader get() = this

    fun get(): LogWrapper.TagLogger = loadResource()

    fun getResourceLoader(): LogWrapper.TagLogger = loadResource()

    fun log(message: String) = loadResource().log(message)

    fun load(message: String) = log(message)

}
