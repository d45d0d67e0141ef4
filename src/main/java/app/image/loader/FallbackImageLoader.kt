package app.image.loader

import app.log.core.BaseLogger

/**
 * Logger used by [ImageLoader] to report a missing delegate; its tag is
 * the companion's [name].
 */
class FallbackImageLoader : BaseLogger() {

    override fun getTag(): String = name

    companion object {
        /** Shared instance. */
        val instance: FallbackImageLoader = FallbackImageLoader()

        /** Tag used on the log messages. */
        var name: String = oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 28)
    }
}
