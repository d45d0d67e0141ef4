/*
 * Both functions first put a RouteOptions into the shared MemoryCache under a decoded key, then
 * build a decoded route and navigate, so the options are stored before navigation starts.
 */
package app.route

import android.content.Context
import app.base.helper.MemoryCache
import app.lifecycle.queue.QueueFragment
import app.lifecycle.resume.RouterContext
import app.navigation.AppRouter
import app.strings.StringDecoder
import app.strings.TextDecoder

// Decoded once when this file's class is loaded; the results are not used.
private val initializer1: String = StringDecoder.decode(byteArrayOf(), 196)

private val initializer2: String = StringDecoder.decode(byteArrayOf(), 224)

fun createService(context: Context?, option: RouteOptions): QueueFragment {
    MemoryCache.getInstance().put(StringDecoder.decode(byteArrayOf(), 8), option)
    // The as-cast throws if navigation returns anything but a QueueFragment, null included.
    val fd =
        AppRouter.getInstance().build(TextDecoder.decode(byteArrayOf(), 208))
            .navigation() as QueueFragment
    return fd
}

fun navigate(context: Context?, options: RouteOptions) {
    MemoryCache.getInstance().put(TextDecoder.decode(byteArrayOf(), 169), options)
    // With a context, navigation runs through a RouterContext wrapper using its baseContext; with
    // null it falls back to the global AppRouter.
    if (context != null) {
        val routerContext = RouterContext(context)
        routerContext.router.build(TextDecoder.decode(byteArrayOf(), 137)).navigation(
            routerContext.baseContext
        )
        return
    } else {
        AppRouter.getInstance().build(TextDecoder.decode(byteArrayOf(), 0)).navigation()
    }
}
