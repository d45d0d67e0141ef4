/*
 * Turns the path and query of the incoming intent's data URI into an in-app navigation, then
 * finishes the screen. A missing or empty path is logged as an error. A path that splits into at
 * least three segments uses its second segment to look up a PropertyStore key. A match navigates
 * to a fixed route with the key, the third segment and the query. No match just finishes. Shorter
 * paths go to PropertyResolver, whose callback either navigates to the returned route or finishes.
 */
package app.router2

import app.lifecycle.queue.BaseLazyFragment
import app.lifecycle.resume.RouterContext
import app.base.helper.MemoryCache
import app.logging.wrapper.LogWrapper
import app.common.util.text.decode.StringDecoder
import app.common.util.text.decode.StringDecoder2
import app.feature.home.tab.property.PropertyResolver
import app.sdk.core.support.config.PropertyStore
import app.nav.route.core.launcher.AppRouter

class RouterActivity : BaseLazyFragment() {

    companion object {
        private val router get() = LogWrapper.getTagLogger(StringDecoder.decode(byteArrayOf(), 72))
    }


    override fun initView() {
        val linkUrl = intent.data?.path

        val query = intent.data?.query
        // Every exit from this method calls finish, so the screen never stays open after routing.
        if (linkUrl==null || linkUrl.isEmpty()) {
            router.error(StringDecoder2.decode(byteArrayOf(), 79))
            finish()
            return
        }
        router.info(StringDecoder.decode(byteArrayOf(), 159) + linkUrl)
       val url = linkUrl.split(StringDecoder2.decode(byteArrayOf(), 188))
        // For a split result such as ["", "x", "y"], type is "x" and "y" becomes the second extra.
        // Segments after index 2 are ignored.
        if (url.size >= 3) {
            val type = url[1]
            router.info(StringDecoder.decode(byteArrayOf(), 10) + type + StringDecoder.decode(byteArrayOf(), 138) + url[2])

            // Only the first entry whose key equals type is used.
            PropertyStore.values().find {
                it.key() == type
            }?.let {
                AppRouter.getInstance().build(StringDecoder.decode(byteArrayOf(), 224))
                    .withString(StringDecoder.decode(byteArrayOf(), 47), it.key())
                    .withString(StringDecoder.decode(byteArrayOf(), 134), url[2])
                    .withString(StringDecoder2.decode(byteArrayOf(), 206), query)
                    .navigation()
                finish()
                return
            } ?: run {
                router.info(StringDecoder.decode(byteArrayOf(), 70) + linkUrl)
                finish()
                return
            }
        }

        // Otherwise let the resolver map the path to a route
        PropertyResolver.instance().resolveKey(linkUrl,query) {
            // An empty route string means nothing matched, so the screen just closes.
            if (it.isNotEmpty()) {
               MemoryCache.shared().put(StringDecoder2.decode(byteArrayOf(), 198), true)
                val routerContext = RouterContext(this)
                val postcard = routerContext.router().build(it)
                // finish runs before navigation, which is given the router context's base context
                // rather than this screen.
                finish()
                postcard.navigation(routerContext.baseContext)
            } else {
                finish()
            }
        }


    }
}
