/*
 * Runs the application's start-up in two phases, each with overridable hooks. initWithContext
 * comes first: it runs onPreInit and onEarlyInit, registers an ActivityCounter, wraps it in
 * appStatus, builds the component from a module that holds this initializer and appStatus, and
 * then attaches the base context. onAppCreate comes later: it resolves the process, runs the
 * process, create and plugin hooks, and ends with onPostInit. Every create, memory and terminate
 * step is also forwarded to LifecycleHooks with the Application.
 */
package app.lifecycle.queue

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import app.common.log.Logger3
import app.di.AppModule
import app.di.AppComponent as DaggerAppComponent
import app.lifecycle.queue.hook.dispatch.LifecycleHooks
import o00OO.o0oOOOoo.o0oOOOoo.oo0O00OO.o0oOOOoo

open class AppInitializer(val app: Application) {
    open fun onPreInit() {}

    /**
     * Set only in initWithContext, so reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var appStatus: QueueObserver

    /**
     * Minimal initialization which will be invoked immediately when application starts.
     */
    open fun onEarlyInit(){

    }

    open fun onProcessInit(processName: String,
                                     isMainProcess: Boolean) {
    }

    open fun onAppCreate() {
        val logger = Logger3.instance
        val processName = logger.processName()
        val isMainProcess = logger.isMainProcess(processName)
        o0oOOOoo.o00ooo(NotifyItem())
        // Because of this check, onProcessInit runs only in secondary processes, so its
        // isMainProcess argument is always false.
        if (!isMainProcess) {
            onProcessInit(processName, isMainProcess)
        }
        LifecycleHooks.getInstance().onCreate(app)
        // The debug flag is always passed as false from here.
        onAppCreate(processName, false)
        onInitPlugins()
        onPostInit()
    }

    @JvmName("application")
    fun getApp(): Application = app

    open fun onAttach(context: Context) {}

    open fun onAppCreate(processName: String, debug: Boolean) {}

    open fun onInitPlugins() {}

    open fun onPostInit() {}

    open fun initWithContext(context: Context?) {
        onPreInit()
        onEarlyInit()
        val activityDetector = ActivityCounter()
        app.registerActivityLifecycleCallbacks(activityDetector)
        // This must be assigned before the module is built on the next lines, because the module
        // is constructed with appStatus.
        appStatus = AppStatusListener(activityDetector)
        val builder = DaggerAppComponent.builder()
        builder.setModule(AppModule(this, appStatus))
        val appComponent = builder.build()
        AppContextHolder.provider.setAppComponent(appComponent)
        // With a null context, both onAttach and the attachBaseContext hook are skipped, but the
        // component is still built and stored.
        context?.let {
            onAttach(it)
            LifecycleHooks.getInstance().attachBaseContext(app, it)
        }
    }

    open fun handleLowMemory() {
        LifecycleHooks.getInstance().onLowMemory(app)
    }

    open fun handleTerminate() {
        LifecycleHooks.getInstance().onTerminate(app)
    }

    open fun handleTrimMemory(level: Int) {
        LifecycleHooks.getInstance().onTrimMemory(app, level)
    }

    class AppStatusListener(detector: ActivityCounter) : QueueObserver

    /**
     * Tracks the number of live activities (created minus destroyed) and the number in the resumed
     * state (resumed minus paused); for example, two open activities with one in front give
     * created=2 and resumed=1.
     */
    class ActivityCounter : Application.ActivityLifecycleCallbacks {
        var created = 0
        var resumed = 0
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            ++created
        }

        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {
            ++resumed
        }

        override fun onActivityPaused(activity: Activity) {
            --resumed
        }

        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {
            --created
            if (created == 0) {
                System.currentTimeMillis()
            }
        }

    }
}
