/*
 * Handles the gallery permission result as one shared callback: it navigates by route when every
 * permission is granted, and otherwise shows a short toast.
 */
package app.cache.switchmap

import android.widget.Toast
import com.alibaba.android.arouter.launcher.ARouter
import app.lifecycle.queue.AppContextHolder

/**
 * As a (Boolean) -> Unit it can be passed directly as a callback; it holds no state, so one
 * instance serves all requests.
 */
object PermissionResultHandler : (Boolean) -> Unit {
        override fun invoke(allGranted: Boolean) {
                if (allGranted) {
                        ARouter.getInstance()
                                .build(
                                        oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 241)
                                )
                                .navigation()
                } else {
                        // Uses the context from AppContextHolder, since it has no fragment of its
                        // own.
                        Toast.makeText(
                                AppContextHolder.getContext(),
                                oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 215),
                                Toast.LENGTH_SHORT
                        ).show()
                }

        }
}
