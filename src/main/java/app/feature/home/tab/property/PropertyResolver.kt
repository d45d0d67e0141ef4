package app.feature.home.tab.property

import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Maps a link's path to the route that opens it: a path that the route tables hold is its own
 * route; any other path resolves to "" (nothing to open).
 */
class PropertyResolver private constructor() {

    fun resolveKey(path: String, query: String?, callback: (String) -> Unit) {
        val known = runCatching { LogisticsCenter.completion(ARouter.getInstance().build(path)) }.isSuccess
        callback(if (known) path else "")
    }

    companion object {
        private val resolver by lazy { PropertyResolver() }

        @JvmStatic
        fun instance(): PropertyResolver = resolver
    }
}
