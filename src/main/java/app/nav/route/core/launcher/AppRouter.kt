package app.nav.route.core.launcher

/** ARouter under the name that RouterActivity uses. */
typealias AppRouter = com.alibaba.android.arouter.launcher.ARouter
