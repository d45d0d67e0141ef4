package oo0O00OO.o000000O.o0oOOOoo.o0oOOOoo.oo0o0oOO

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter

/** ARouter's launcher under the names that this app's code uses. */
object o0oOOOoo {
    /** getInstance */
    @JvmStatic
    fun o000000O(): o0oOOOoo = this

    /** build */
    fun o0oOOOoo(path: String): Postcard = ARouter.getInstance().build(path)
}
