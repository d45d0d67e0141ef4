/*
 * Resolves an ARouter route to a Fragment and reports the outcome through a callback as a Tagged.
 * The result is ok when navigation yields a Fragment and an error whose message embeds the route
 * otherwise.
 */
package app.cutout.ui

import android.content.Context
import androidx.fragment.app.Fragment
import app.model5.Receiver
import app.model5.Tagged
import app.ui.base2.BaseViewModel
import com.alibaba.android.arouter.launcher.ARouter
import text.cipher.StringDecoder
import text.cipher.TextDecoder

class RouteNavigator : BaseViewModel() {

    fun navigateToRoute(context: Context, route: String, cb: Receiver<Tagged<Fragment>>) {
        val instance = ARouter.getInstance()
        val postcard = instance.build(route)
        val obj: Any? = postcard.navigation(context)
        // A null result and any non-Fragment object both fall into the error branch.
        val fragment = obj as? Fragment
        val tagged = if (fragment != null) {
            Tagged.ok(fragment)
        } else {
            Tagged.error(
                message = TextDecoder.decode(byteArrayOf(), 103) + route +
                    StringDecoder.decode(byteArrayOf(), 161)
            )
        }
        // The callback runs on the calling thread before this method returns.
        cb.accept(tagged ?: Tagged.error(message = TextDecoder.decode(byteArrayOf(), 199)))
    }
}
