package core.launch.route.link.resolve

/** Resolves a launch link's key to the route that it opens ("" when it names none). */
class LinkResolver private constructor() {

    /** The key is the route when it is a route path (/group/path); the link's data rides with the intent. */
    fun resolveKey(key: String, data: String, callback: (String) -> Unit) {
        callback(if (key.startsWith("/") && key.length > 1) key else "")
    }

    companion object {
        private val shared by lazy { LinkResolver() }

        @JvmStatic
        fun getInstance(): LinkResolver = shared
    }
}
