/*
 * Holds one lazily built instance that turns the integer in SettingsStore into a feed style of 1,
 * 2 or 3 and a scale factor. Construction reads feedStyle once and seeds styleData, which
 * styleLiveData exposes. scale is built on first read by passing styleLiveData and scaleFor to
 * oOO000.o0oOOOoo.
 */
package app.feed.style

import app.common.util.text.codec.StringDecoder
import app.feed.storage.SettingsStore
import o0ooo.ooooO0oO.o0Oo0Oo
import o0ooo.ooooO0oO.o0o0O0
import o0ooo.ooooO0oO.oOO000

class FeedStyleConfig private constructor() {

    private val aliveLazy = lazy { oOO000.o0oOOOoo(styleLiveData) { scaleFor(it) } }

    val scale: o0o0O0<Float>
        get() = aliveLazy.value

    /**
     * Style 1 gives 1, 3 gives 1.3, and 2 or any other value gives 1.2. For example, a stored 7
     * reads as style 2 and scale 1.2.
     */
    fun scaleFor(status: Int): Float {
        return when (status) {
            1 -> 1f
            2 -> 1.2f
            3 -> 1.3f
            else -> {
                1.2f
            }
        }
    }

    val feedStyle: Int
        get() {
            // Stored values other than 1, 2 or 3 fall back to style 2
            return when (SettingsStore.loadStore().intValue) {
                2 -> 2
                1 -> 1
                3 -> 3
                else -> 2
            }
        }

    private val styleData: o0Oo0Oo<Int> = o0Oo0Oo()

    val styleLiveData: o0o0O0<Int>
        get() = styleData

    /**
     * This block stays below styleData because initializers run in declaration order, and
     * styleData would not exist yet.
     */
    init {
        styleData.oo0O0000(feedStyle)
    }

    companion object {

        private val instanceLazy = lazy {
            FeedStyleConfig()
        }

        init {
            StringDecoder.decode(byteArrayOf(), 60)
        }

        /** The one instance, as the text scalers read it. */
        val feedStyle: FeedStyleConfig
            get() = loadInstance()

        fun loadInstance(): FeedStyleConfig {
            return instanceLazy.value
        }

        val instance: FeedStyleConfig
            get() {
                return loadInstance()
            }
    }


}
