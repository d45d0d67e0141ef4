/*
 * Hosts a single routed page. Its content fragment is fetched from ARouter by route path and
 * placed into the window's content container. The status bar color is set first.
 */
package app.mirorio

import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import app.lifecycle.queue.BaseLazyFragment
import common.module.shared.scratchers.R
import app.transition.shared.statusbar.StatusBarUtil as StatusBarUtils
import com.alibaba.android.arouter.launcher.ARouter as RouteNavigator
import common.text.obfuscation.strings.decoder.StringDecoder
import androidx.fragment.app.Fragment

@Route(path = "/mirorio/pages/main")
class MirorioMainActivity : BaseLazyFragment() {


    /**
     * navigation() is cast to Fragment, so a route that yields null or another type throws here.
     */
    override fun initView() {
        // 设置状态栏颜色
        StatusBarUtils.setColor(this,
            ContextCompat.getColor(this, R.color.colorStatusBar))

        // 加载 Fragment
        val fragment = RouteNavigator.getInstance()
            .build(StringDecoder.decode(byteArrayOf(), 21))
            .navigation() as Fragment

        // The fragment goes into android.R.id.content, the window's root content view, and both
        // calls act on the object that oOOO0 returns.
        supportFragmentManager.oOOO0().run {
            o0oOoOo(android.R.id.content, fragment)
            ooO0OOO0()
        }


    }

}
