/*
 * Despite its name, init only navigates, calling RouteNavigator.navigateWithExtra once with a
 * route from StringDecoder and an extra value from SecondaryStringDecoder.
 */
package app.navigation

import android.content.Context
import app.strings.decoding.SecondaryStringDecoder
import app.strings.decoding.StringDecoder

/**
 * 路由跳转入口
 */
object RouterInitializer {
    
    /**
     * 跳转到固定路由并携带固定参数
     * @param context 上下文
     */
    fun init(context: Context) {
        RouteNavigator.navigateWithExtra(
            context,
            StringDecoder.decode(byteArrayOf(), 82),
            SecondaryStringDecoder.decode(byteArrayOf(), 113)
        )
    }
}
