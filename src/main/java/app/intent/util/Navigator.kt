package app.intent.util

import com.alibaba.android.arouter.launcher.ARouter
import com.security.strings.codec.decoder.StringDecoder
import com.security.strings.codec.decoder.StringDecoder2

object Navigator {

    val instance: Navigator get() = this

    init {
        // decoded when the object is loaded; the results are not kept
        StringDecoder.decode(byteArrayOf(), 217)
        StringDecoder2.decode(byteArrayOf(), 151)
        StringDecoder2.decode(byteArrayOf(), 186)
        StringDecoder.decode(byteArrayOf(), 30)
        StringDecoder.decode(byteArrayOf(), 127)
        StringDecoder.decode(byteArrayOf(), 55)
        StringDecoder.decode(byteArrayOf(), 93)
        StringDecoder.decode(byteArrayOf(), 165)
        StringDecoder.decode(byteArrayOf(), 210)
        StringDecoder.decode(byteArrayOf(), 108)
        StringDecoder.decode(byteArrayOf(), 113)
        StringDecoder2.decode(byteArrayOf(), 179)
        StringDecoder.decode(byteArrayOf(), 21)
        StringDecoder.decode(byteArrayOf(), 22)
        StringDecoder.decode(byteArrayOf(), 190)
        StringDecoder2.decode(byteArrayOf(), 183)
        StringDecoder.decode(byteArrayOf(), 151)
        StringDecoder2.decode(byteArrayOf(), 35)
        StringDecoder.decode(byteArrayOf(), 48)
    }

    /**
     * Builds the given route and navigates to it.
     *
     * @return the navigation result, or null if there is none
     */
    fun <T> navigate(route: String): T? {
        // An empty route (what a hidden path comes out as) navigates nowhere.
        if (route.isEmpty()) return null
        return ARouter.getInstance()
            .build(route)
            .navigation() as? T
    }

    /** The [route] to open by [Request.start]. */
    fun build(route: String): Request = Request(route)

    class Request(val route: String) {
        /** Opens the route; [source] names the opener in the log. */
        fun start(source: String): Any? {
            android.util.Log.d("Navigator", "open $route from $source")
            return navigate<Any>(route)
        }
    }

}
