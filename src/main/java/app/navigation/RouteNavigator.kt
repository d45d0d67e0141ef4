/*
 * Opens ARouter routes with one string extra: openPage and openTab resolve their fixed route
 * through StringDecoder and forward the caller's path as the extra value, not as the route.
 */
package app.navigation

import android.content.Context
import app.strings.decoding.StringDecoder
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 路由导航工具类
 * 提供统一的页面跳转方法
 */
object RouteNavigator {

    /**
     * 跳转到固定路由，参数作为附加值传递
     */
    fun openPage(context: Context, path: String) {
        navigateWithExtra(context, StringDecoder.decode(byteArrayOf(), 49), path)
    }

    /**
     * 跳转到另一固定路由，参数作为附加值传递
     */
    fun openTab(context: Context, path: String) {
        navigateWithExtra(context, StringDecoder.decode(byteArrayOf(), 169), path)
    }

    /**
     * 带参数的页面跳转
     */
    fun navigateWithExtra(
        context: Context, path: String, extra: String
    ) {
        // The extra's key is decoded here, so all three methods put their value under the same
        // key.
        ARouter.getInstance().build(path).withString(StringDecoder.decode(byteArrayOf(), 54), extra)
            .navigation(context)
    }
}
