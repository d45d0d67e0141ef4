/*
 * A singleton click callback that, for any view, first shows the settings guide and then navigates
 * through ARouter to a fixed route path.
 */
package app.quavilor.ui

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import app.guide.nav.GuideNavigator
import oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo

// 点击后跳转到对应的路由页面
@Suppress("UNCHECKED_CAST")
object ClickNavigator : Function1<View, Unit> {

    override fun invoke(v: View){
        navigate(v)
    }

    private fun navigate(v: View){
        GuideNavigator.showSettingsGuide()
        ARouter.getInstance()
            .build(o0oOOOoo.o0oOOOoo(byteArrayOf(), 121)).navigation()
    }
}
