/*
 * A context wrapper that fetches the ARouter singleton once at construction and exposes it as a
 * property and a method.
 */
package app.lifecycle.resume

import android.content.Context
import android.content.ContextWrapper
import com.alibaba.android.arouter.launcher.ARouter

class RouterContext(base: Context) : ContextWrapper(base) {

    val router: ARouter = ARouter.getInstance()

    fun router(): ARouter = router
}
