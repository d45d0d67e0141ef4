package app.image

import app.logging.wrapper.LogWrapper
import app.strings.StringDecoder2

internal object ResourceLoader {

    val resourceKey: String = StringDecoder2.decode(byteArrayOf(), 99)

    fun loadResource(): LogWrapper.TagLogger {
        return LogWrapper.getTagLogger(resourceKey)
    }

}
