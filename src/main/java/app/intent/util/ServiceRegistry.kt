package app.intent.util

import com.alibaba.android.arouter.launcher.ARouter

/** Finds a service of the route tables (an ARouter provider) by its route path; null when there is none. */
object ServiceRegistry {

    val instance: ServiceRegistry
        get() = this

    fun lookup(path: String): Any? {
        if (path.isEmpty()) return null
        return try {
            ARouter.getInstance().build(path).navigation()
        } catch (e: RuntimeException) {
            null
        }
    }

    fun getService(path: String): Any? = lookup(path)
}
