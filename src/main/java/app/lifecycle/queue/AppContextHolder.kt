/*
 * Holds one ComponentProvider that stores the Application and a Gson source once attach is called;
 * every static getter here and every member of the nested AppContextProvider reads through that
 * same provider, so all of them return the same Application and Context. Before attach runs, any
 * Application or Context getter throws IllegalStateException with the unavailable message, while
 * Gson falls back to a lazily built default instance.
 */
package app.lifecycle.queue

import android.app.Application
import android.content.Context
import com.google.gson.Gson

/**
 * Holds the application's dependency graph (set once by AppInitializer.initWithContext) and hands
 * out the Application, its Context and the shared Gson from it, under each name the callers use.
 */
object AppContextHolder {

    /**
     * Keeps what the application component hands out: the Application and the shared Gson.
     * AppInitializer's component (app.di.AppDependencies) is attached through attach().
     */
    class ComponentProvider {
        private var application: Application? = null
        /**
         * Kept as a function and invoked on every gson read, so the attached graph decides whether
         * the same Gson instance comes back each time.
         */
        private var gsonSource: (() -> Gson)? = null
        /**
         * Used only while no source is attached, and built on the first such read.
         */
        private val defaultGson: Gson by lazy { Gson() }

        fun attach(application: Application, gson: () -> Gson) {
            this.application = application
            this.gsonSource = gson
        }

        @get:JvmName("contextValue")
        val context: Context get() = getApplication()

        /**
         * Renamed on the JVM because the property's default getter, getGson, would clash with the
         * getGson function below.
         */
        @get:JvmName("gsonValue")
        val gson: Gson get() = gsonSource?.invoke() ?: defaultGson

        fun gson(): Gson = gson

        fun getGson(): Gson = gson

        /**
         * Throws IllegalStateException until attach has run; unlike Gson, the Application has no
         * fallback.
         */
        fun getApplication(): Application =
            application ?: throw IllegalStateException(unavailableMessage())
    }

    /**
     * The single provider: every accessor in this file returns this object or reads through it.
     */
    @JvmStatic
    val provider = ComponentProvider()

    @JvmStatic
    fun provider(): ComponentProvider = provider

    /**
     * Named instanceValue on the JVM so that it does not clash with getInstance below.
     */
    @get:JvmName("instanceValue")
    val instance: ComponentProvider get() = provider

    @JvmStatic
    fun getInstance(): ComponentProvider = provider

    @JvmStatic
    fun get(): Application = provider.getApplication()

    @JvmStatic
    fun getApplication(): Application = get()

    @JvmStatic
    fun application(): Application = get()

    @JvmStatic
    fun getContext(): Context = provider.context

    @JvmStatic
    fun context(): Context = getContext()

    @JvmStatic
    fun getAppContext(): Context = getContext()

    @JvmStatic
    fun appContext(): Context = getContext()

    @get:JvmName("appContextValue")
    val appContext: Context get() = getContext()

    @JvmStatic
    fun unavailableMessage(): String = "app context holder: service unavailable"

    @JvmStatic
    fun cacheStateMessage(): String = "cache not available"

    @JvmStatic
    fun blockedDeviceMessage(): String = "device blocked"

    @JvmStatic
    fun featureStateMessage(): String = "feature not available"

    /** The same holder reached as AppContextHolder.AppContextProvider. */
    object AppContextProvider {
        @JvmStatic
        fun get(): Application = AppContextHolder.get()

        @JvmStatic
        fun provide(): Context = getContext()

        @JvmStatic
        fun provider(): ComponentProvider = AppContextHolder.provider

        @JvmStatic
        fun instance(): ComponentProvider = AppContextHolder.provider

        @JvmStatic
        fun getInstance(): ComponentProvider = AppContextHolder.provider

        @JvmStatic
        fun getAppComponent(): ComponentProvider = AppContextHolder.provider

        @JvmStatic
        fun appContext(): Context = getContext()

        @JvmStatic
        fun getContext(): Context = AppContextHolder.getContext()

        @JvmStatic
        fun context(): Context = getContext()

        @JvmStatic
        fun getAppContext(): Context = getContext()

        @get:JvmName("contextValue")
        val context: Context get() = getContext()

        @get:JvmName("appContextValue")
        val appContext: Context get() = getContext()
    }
}
