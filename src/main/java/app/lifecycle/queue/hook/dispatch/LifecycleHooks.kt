package app.lifecycle.queue.hook.dispatch

import android.app.Application
import android.content.Context
import app.lifecycle.hook.AppLifecycleHook
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.utils.PackageUtils

/**
 * Hands the Application's lifecycle on to the modules' hooks that are enabled, highest priority
 * first. On create it first starts ARouter on the app's route tables.
 */
class LifecycleHooks private constructor() {

    private val hooks: List<AppLifecycleHook> by lazy {
        HOOKS.mapNotNull { name -> runCatching { Class.forName(name) }.getOrNull() }
            .map { it.getConstructor().newInstance() as AppLifecycleHook }
            .filter { it.isEnabled() }
            .sortedByDescending { it.priority() }
    }

    fun attachBaseContext(app: Application, context: Context) = hooks.forEach { it.onAttachBaseContext(app, context) }

    fun onCreate(app: Application) {
        startRouter(app)
        hooks.forEach { it.initialize(app); it.onCreate(app) }
    }

    fun onLowMemory(app: Application) = hooks.forEach { it.onTrimMemory(app, android.content.ComponentCallbacks2.TRIM_MEMORY_COMPLETE) }

    fun onTerminate(app: Application) = hooks.forEach { it.onTerminate(app) }

    fun onTrimMemory(app: Application, level: Int) = hooks.forEach { it.onTrimMemory(app, level) }

    /**
     * ARouter finds its tables by scanning the APK's dex files, or else reads the names that it kept
     * from its last scan: those names are handed to it here (what arouter-register does at build
     * time), so that it starts the same way on the JVM.
     */
    private fun startRouter(app: Application) {
        app.getSharedPreferences("SP_AROUTER_CACHE", Context.MODE_PRIVATE).edit()
            .putStringSet("ROUTER_MAP", ROUTE_TABLES)
            .commit()
        PackageUtils.isNewVersion(app) // reads the installed version, which updateVersion then records
        PackageUtils.updateVersion(app)
        ARouter.init(app)
    }

    companion object {
        /** The modules' hooks (a module out of the build is left out). */
        private val HOOKS = listOf("app.init3.AppInitializer", "app.startup3.StartupInitializer", "app.scenes.ScenesAppInitializer")
        private val ROUTE_TABLES = setOf("Root\$\$arouterapi", "Providers\$\$arouterapi", "Root\$\$app", "Providers\$\$app")
            .map { "com.alibaba.android.arouter.routes.ARouter\$\$$it" }.toSet()
        private val hooksInstance by lazy { LifecycleHooks() }

        @JvmStatic
        fun getInstance(): LifecycleHooks = hooksInstance
    }
}
