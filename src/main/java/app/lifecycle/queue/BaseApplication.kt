/*
 * Application base that hands each lifecycle callback to an AppInitializer from the subclass's
 * createComponent. The component is lazy, and attachBaseContext is the first to touch it, so it is
 * created there, before onCreate. Every override calls super first and then delegates. getStore
 * casts the initializer to StoreProvider and throws ClassCastException if it does not implement
 * it.
 */
package app.lifecycle.queue

import android.app.Application
import android.content.Context
import app.feed.receiver.ReceiverHandler
import app.feed.receiver.StoreProvider
import o0ooo.O00000O.o0oOOOoo

abstract class BaseApplication: Application(), StoreProvider {

    val component by lazy { createComponent() }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        o0oOOOoo.OOO0000(this)
        // The base context may be null, in which case the initializer skips its attach step.
        component.initWithContext(base)
    }

    open override fun onCreate() {
        super.onCreate()
        component.onAppCreate()
    }

    /**
     * Creates the initializer that receives this application's lifecycle callbacks.
     */
    abstract fun createComponent(): AppInitializer

    /** The handler of the app's links: its initializer's (app.base3.BaseApplication is the StoreProvider). */
    override fun getStore(): ReceiverHandler = (component as StoreProvider).getStore()

    open override fun onLowMemory() {
        super.onLowMemory()
        component.handleLowMemory()
    }

    open override fun onTerminate() {
        super.onTerminate()
       component.handleTerminate()
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        component.handleTrimMemory(level)
    }

}
