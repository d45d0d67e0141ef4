package app.framework.core.kit.base.activity.provider

import app.common.lib.track.ad.AdProvider
import com.alibaba.android.arouter.launcher.ARouter

/** The services that modules register as ARouter providers, looked up by their interface. */
class ServiceProvider private constructor() {

    /** The registered ad service, or null when no module provides one. */
    fun adService(): Any? = ARouter.getInstance().navigation(AdProvider::class.java)

    companion object {
        private val instance = ServiceProvider()

        fun get(): ServiceProvider = instance
    }
}
