package app.navigation

/** ARouter under the name that the route helpers use. */
typealias AppRouter = com.alibaba.android.arouter.launcher.ARouter
